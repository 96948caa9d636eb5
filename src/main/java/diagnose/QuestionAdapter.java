package diagnose;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b1.g1_2;
import b1.h0_2;

import app.obtero.binding.AnswerButtonsBinding;
import app.obtero.binding.QuestionBinding;
import app.obtero.binding.TwoAnswerButtonsBinding;

import h0.v_2;

import java.util.WeakHashMap;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

/**
 * Binds rows straight from fragment.questions and fragment.answersByQuestion and keeps no copy, so
 * both must be current before rows are rebound.
 */
public final class QuestionAdapter extends h0_2 {
    public final DiagnoseFragment fragment;
    public final AnswerSelector answerSelector;

    public QuestionAdapter(DiagnoseFragment fragment, AnswerSelector answerSelector) {
        this.fragment = fragment;
        this.answerSelector = answerSelector;
    }

    @Override
    public final int a() {
        return fragment.questions.size();
    }

    @Override
    public final int c(int position) {
        // The view type is a layout id that g() inflates directly. Position 1 is always the first
        // answer row under the opening question and gets the three-button layout. Every other
        // answer row gets the two-button one.
        QuestionAnswer item = fragment.questions.get(position);
        if (!i7.a_2.a(item.questionText)) {
            return R.layout.diagnose_fragment_list_row_question;
        }
        return (position == 1) ? R.layout.diagnose_fragment_list_row_answer_1 : R.layout.diagnose_fragment_list_row_answer_2;
    }

    @Override
    public final void e(g1_2 holder, int position) {
        RowViewHolder rowHolder = (RowViewHolder) holder;

        QuestionAnswer item = fragment.questions.get(position);
        ViewDataBinding rowBinding = rowHolder.rowBinding;
        if (rowBinding instanceof QuestionBinding) {
            QuestionBinding questionRow = (QuestionBinding) rowBinding;
            questionRow.questionLabel.setText(item.questionText);
            // Only the topmost question row hides its border and gets a white background. Later
            // question rows show the border over a transparent background.
            boolean hideTop = (position == 0);
            questionRow.border.setVisibility(hideTop ? View.GONE : View.VISIBLE);
            questionRow.f.setBackgroundColor(hideTop ? Color.WHITE : Color.TRANSPARENT);
        } else if (rowBinding instanceof AnswerButtonsBinding) {
            // Answers 0 to 2 are read with List.get, so a three-button row must hold at least
            // three answers.
            for (int i = 0; i < 3; i++) {
                final MyLabel answerLabel;
                final View answerButton;
                final TextView answerLargeLabel;
                final AnswerButtonsBinding answersRow = (AnswerButtonsBinding) rowBinding;

                switch (i) {
                    case 0:
                        answerLabel = answersRow.answerButton1Label;
                        q6.m_2.g(answerLabel, "holder.rowBinding.answerButton1Label");
                        answerButton = answersRow.answerButton1;
                        q6.m_2.g(answerButton, "holder.rowBinding.answerButton1");
                        answerLargeLabel = answersRow.answerButton1LargeLabel;
                        q6.m_2.g(answerLargeLabel, "holder.rowBinding.answerButton1LargeLabel");
                        break;
                    case 1:
                        answerLabel = answersRow.answerButton2Label;
                        q6.m_2.g(answerLabel, "holder.rowBinding.answerButton2Label");
                        answerButton = answersRow.answerButton2;
                        q6.m_2.g(answerButton, "holder.rowBinding.answerButton2");
                        answerLargeLabel = answersRow.answerButton2LargeLabel;
                        q6.m_2.g(answerLargeLabel, "holder.rowBinding.answerButton2LargeLabel");
                        break;
                    default:
                        answerLabel = answersRow.answerButton3Label;
                        q6.m_2.g(answerLabel, "holder.rowBinding.answerButton3Label");
                        answerButton = answersRow.answerButton3;
                        q6.m_2.g(answerButton, "holder.rowBinding.answerButton3");
                        answerLargeLabel = answersRow.answerButton3LargeLabel;
                        q6.m_2.g(answerLargeLabel, "holder.rowBinding.answerButton3LargeLabel");
                }
                // The text is set before the enabled check, so the comparison uses this item's
                // answer rather than text left by a recycled holder.
                answerLabel.setText((CharSequence) item.answers.get(i));
                // The answer recorded under this question's id decides the enabled state.
                // Elevation (8 or 0) and the large label colour follow it.
                answerButton.setEnabled(!q6.m_2.a(fragment.answersByQuestion.get(item.questionId), answerLabel.getText()));
                float elevation = answerButton.isEnabled() ? 8.0f : 0.0f;
                WeakHashMap viewCompatMap = v_2.a;
                answerButton.setElevation(elevation);
                answerLargeLabel.setTextColor(answerButton.isEnabled() ? answerLabel.getCurrentTextColor() : Color.parseColor("#f25f7b"));
                answerButton.setOnClickListener(new OptionClickListener(this, position, i, 0));
            }
        } else if (rowBinding instanceof TwoAnswerButtonsBinding) {
            for (int i = 0; i < 2; i++) {
                final MyLabel answerLabel;
                final View answerButton;
                final TwoAnswerButtonsBinding answersRow = (TwoAnswerButtonsBinding) rowBinding;

                if (i == 0) {
                    answerLabel = answersRow.answerButton1Label;
                    q6.m_2.g(answerLabel, "holder.rowBinding.answerButton1Label");
                    answerButton = answersRow.answerButton1;
                    q6.m_2.g(answerButton, "holder.rowBinding.answerButton1");
                } else {
                    answerLabel = answersRow.answerButton2Label;
                    q6.m_2.g(answerLabel, "holder.rowBinding.answerButton2Label");
                    answerButton = answersRow.answerButton2;
                    q6.m_2.g(answerButton, "holder.rowBinding.answerButton2");
                }
                // A row holding fewer than two answers hides the unused button. A row built from
                // start 4 over five answers holds only answer 4.
                if (i >= item.answers.size()) {
                    answerLabel.setVisibility(View.GONE);
                    answerButton.setVisibility(View.GONE);
                } else {
                    answerLabel.setVisibility(View.VISIBLE);
                    answerButton.setVisibility(View.VISIBLE);
                    answerLabel.setText((CharSequence) item.answers.get(i));
                    answerButton.setEnabled(!q6.m_2.a(fragment.answersByQuestion.get(item.questionId), answerLabel.getText()));
                    answerButton.setOnClickListener(new OptionClickListener(this, position, i, 1));
                }
            }
        }
    }

    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        q6.m_2.h(parent, "parent");
        // viewType is the layout id from c(). attachToRoot is false because RecyclerView adds the
        // row view itself.
        ViewDataBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        q6.m_2.g(rowBinding, "rowBinding");
        return new RowViewHolder(rowBinding);
    }
}
