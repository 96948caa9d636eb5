/*
 * Click handler for one answer option, holding the question and answer indices it was built with.
 * Both kind branches forward those indices to the adapter's answerSelector.
 */
package diagnose;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int answerIndex;
    public final QuestionAdapter fragment;
    public final int kind;
    public final int questionIndex;

    /**
     * Indices are stored as given with no bounds check, so the receiver must accept them as they
     * are.
     */
    public OptionClickListener(QuestionAdapter questionAdapter, int questionIndex, int answerIndex, int kind) {
        this.kind = kind;
        this.fragment = questionAdapter;
        this.questionIndex = questionIndex;
        this.answerIndex = answerIndex;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the default branch, which makes the same onAnswerSelected
        // call.
        switch (this.kind) {
            case 0:
                QuestionAdapter questionAdapter = this.fragment;
                Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
                questionAdapter.answerSelector.onAnswerSelected(this.questionIndex, this.answerIndex);
                return;
            default:
                QuestionAdapter adapter = this.fragment;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.answerSelector.onAnswerSelected(this.questionIndex, this.answerIndex);
                return;
        }
    }
}
