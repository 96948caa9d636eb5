/*
 * Renders DiagnoseFragment's row list, reading the fragment's questions and answersByQuestion
 * fields on every call instead of keeping a copy. The fragment's list must therefore change only
 * together with a notify call, as AnswerSelector does. Each row maps to one of three layouts: a
 * question label, a three-button answer row or a two-button answer row. Binding marks the chosen
 * answer by disabling the button whose label equals the answer recorded for the row's question.
 * Each button gets a click listener carrying the row position and slot index.
 */
package diagnose;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obtero.binding.AnswerButtonsBinding;
import app.obtero.binding.QuestionBinding;
import app.obtero.binding.TwoAnswerButtonsBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DiagnoseFragment fragment;
    public final AnswerSelector answerSelector;

    public QuestionAdapter(DiagnoseFragment fragment, AnswerSelector answerSelector) {
        this.fragment = fragment;
        this.answerSelector = answerSelector;
    }

    @Override
    public final int getItemCount() {
        // Counts every row, question and answer alike.
        return fragment.questions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is a layout id that onCreateViewHolder inflates. Position 1 is always the
        // first answer row under the opening question and gets the three-button layout. Every other
        // answer row gets the two-button one.
        QuestionAnswer item = fragment.questions.get(position);
        if (!StringsKt.isBlank(item.questionText)) {
            return R.layout.diagnose_fragment_list_row_question;
        }
        return (position == 1) ? R.layout.diagnose_fragment_list_row_answer_1 : R.layout.diagnose_fragment_list_row_answer_2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        RowViewHolder rowHolder = (RowViewHolder) holder;

        QuestionAnswer item = fragment.questions.get(position);
        ViewDataBinding rowBinding = rowHolder.rowBinding;
        // The binding class follows the layout chosen in getItemViewType, so each branch matches
        // its row kind.
        if (rowBinding instanceof QuestionBinding) {
            QuestionBinding questionRow = (QuestionBinding) rowBinding;
            questionRow.questionLabel.setText(item.questionText);
            // The topmost row drops its divider and gets a white background, while other question
            // rows show the divider over a transparent background. Both are set every time because
            // a recycled holder may have shown the other state.
            boolean hideTop = (position == 0);
            questionRow.border.setVisibility(hideTop ? View.GONE : View.VISIBLE);
            questionRow.getRoot().setBackgroundColor(hideTop ? Color.WHITE : Color.TRANSPARENT);
        } else if (rowBinding instanceof AnswerButtonsBinding) {
            // All three slots are bound with answers.get(i), so a row using this layout must hold
            // at least three answers or get throws.
            for (int i = 0; i < 3; i++) {
                final MyLabel answerLabel;
                final View answerButton;
                final TextView answerLargeLabel;
                final AnswerButtonsBinding answersRow = (AnswerButtonsBinding) rowBinding;

                switch (i) {
                    case 0:
                        answerLabel = answersRow.answerButton1Label;
                        Intrinsics.checkNotNullExpressionValue(answerLabel, "holder.rowBinding.answerButton1Label");
                        answerButton = answersRow.answerButton1;
                        Intrinsics.checkNotNullExpressionValue(answerButton, "holder.rowBinding.answerButton1");
                        answerLargeLabel = answersRow.answerButton1LargeLabel;
                        Intrinsics.checkNotNullExpressionValue(answerLargeLabel, "holder.rowBinding.answerButton1LargeLabel");
                        break;
                    case 1:
                        answerLabel = answersRow.answerButton2Label;
                        Intrinsics.checkNotNullExpressionValue(answerLabel, "holder.rowBinding.answerButton2Label");
                        answerButton = answersRow.answerButton2;
                        Intrinsics.checkNotNullExpressionValue(answerButton, "holder.rowBinding.answerButton2");
                        answerLargeLabel = answersRow.answerButton2LargeLabel;
                        Intrinsics.checkNotNullExpressionValue(answerLargeLabel, "holder.rowBinding.answerButton2LargeLabel");
                        break;
                    default:
                        answerLabel = answersRow.answerButton3Label;
                        Intrinsics.checkNotNullExpressionValue(answerLabel, "holder.rowBinding.answerButton3Label");
                        answerButton = answersRow.answerButton3;
                        Intrinsics.checkNotNullExpressionValue(answerButton, "holder.rowBinding.answerButton3");
                        answerLargeLabel = answersRow.answerButton3LargeLabel;
                        Intrinsics.checkNotNullExpressionValue(answerLargeLabel, "holder.rowBinding.answerButton3LargeLabel");
                }
                answerLabel.setText((CharSequence) item.answers.get(i));
                // A button is disabled when its label equals the answer recorded for this
                // question, so the picked answer stays marked after every rebind.
                answerButton.setEnabled(!Intrinsics.areEqual(fragment.answersByQuestion.get(item.questionId), answerLabel.getText()));
                // Enabled buttons are raised to elevation 8 while the chosen one lies flat at 0.
                // The large label takes the small label's colour unless the button is disabled, in
                // which case a fixed colour is used.
                float elevation = answerButton.isEnabled() ? 8.0f : 0.0f;
                answerButton.setElevation(elevation);
                answerLargeLabel.setTextColor(answerButton.isEnabled() ? answerLabel.getCurrentTextColor() : Color.parseColor("#f25f7b"));
                // The listener gets the row position and slot i, the same pair
                // AnswerSelector.onAnswerSelected takes. The last argument is 0 here and 1 for
                // two-button rows.
                answerButton.setOnClickListener(new OptionClickListener(this, position, i, 0));
            }
        } else if (rowBinding instanceof TwoAnswerButtonsBinding) {
            for (int i = 0; i < 2; i++) {
                final MyLabel answerLabel;
                final View answerButton;
                final TwoAnswerButtonsBinding answersRow = (TwoAnswerButtonsBinding) rowBinding;

                if (i == 0) {
                    answerLabel = answersRow.answerButton1Label;
                    Intrinsics.checkNotNullExpressionValue(answerLabel, "holder.rowBinding.answerButton1Label");
                    answerButton = answersRow.answerButton1;
                    Intrinsics.checkNotNullExpressionValue(answerButton, "holder.rowBinding.answerButton1");
                } else {
                    answerLabel = answersRow.answerButton2Label;
                    Intrinsics.checkNotNullExpressionValue(answerLabel, "holder.rowBinding.answerButton2Label");
                    answerButton = answersRow.answerButton2;
                    Intrinsics.checkNotNullExpressionValue(answerButton, "holder.rowBinding.answerButton2");
                }
                // Slots beyond the row's answers are hidden. With 5 answers split in twos, the
                // last row holds one answer, so slot 1 is gone. VISIBLE is set again below because
                // a recycled holder may have hidden a slot.
                if (i >= item.answers.size()) {
                    answerLabel.setVisibility(View.GONE);
                    answerButton.setVisibility(View.GONE);
                } else {
                    answerLabel.setVisibility(View.VISIBLE);
                    answerButton.setVisibility(View.VISIBLE);
                    answerLabel.setText((CharSequence) item.answers.get(i));
                    answerButton.setEnabled(!Intrinsics.areEqual(fragment.answersByQuestion.get(item.questionId), answerLabel.getText()));
                    answerButton.setOnClickListener(new OptionClickListener(this, position, i, 1));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is the layout id from getItemViewType. attachToRoot is false because RecyclerView
        // adds the row view itself.
        ViewDataBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(rowBinding, "rowBinding");
        return new RowViewHolder(rowBinding);
    }
}
