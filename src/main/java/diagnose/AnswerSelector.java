/*
 * Handles a tap on one answer slot in the diagnosis list. It looks up where that answer leads,
 * cuts DiagnoseFragment's rows back below the answered row, refreshes the list and records the
 * chosen answer. A non-blank next-question id appends that question and keeps the diagnose button
 * off. A blank one ends the chain, stores the answer's result id in selectedAnswer and turns the
 * button on.
 */
package diagnose;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.obtero.binding.RecyclerBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tasks.IndexedTask;

public final class AnswerSelector {
    public final DiagnoseFragment fragment;

    public AnswerSelector(DiagnoseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is the adapter index of an answer row, and answerIndex is a slot within it. Both
     * index that row's parallel answers, nextQuestionIds and answerResultIds lists.
     */
    public final void onAnswerSelected(final int position, final int answerIndex) {
        final DiagnoseFragment fragment = this.fragment;
        QuestionAnswer question = fragment.questions.get(position);
        final String nextQuestionId = (String) question.nextQuestionIds.get(answerIndex);
        final String resultId = (String) question.answerResultIds.get(answerIndex);
        if (!StringsKt.isBlank(nextQuestionId)) {
            Object nextQuestion = DiagnosisData.questions.get(nextQuestionId);
            // Throws if the id has no entry in DiagnosisData.questions.
            Intrinsics.checkNotNull(nextQuestion);
            fragment.populateFromNode((Question) nextQuestion, position);
            RecyclerBaseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Scroll to the first question row at or after the answered one.
            for (int i = position; i < fragment.questions.size(); i++) {
                if (!StringsKt.isBlank(fragment.questions.get(i).questionText)) {
                    // The task is posted with a 1 ms delay instead of being run here, so it runs
                    // in a later main-loop message, after this click handling and the adapter
                    // refresh request.
                    new Handler(Looper.getMainLooper()).postDelayed(new IndexedTask(i, 1, fragment), 1L);
                    break;
                }
            }
            RecyclerBaseBinding binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.diagnoseButton.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DiagnoseFragment fragment2 = fragment;
            fragment2.populateFromNode(null, position);
            RecyclerBaseBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = binding3.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.selectedAnswer = resultId;
            RecyclerBaseBinding binding4 = fragment.binding;
            if (binding4 != null) {
                binding4.diagnoseButton.setEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // This put must come after populateFromNode, which removes the entry for this question's
        // id while walking from position; written earlier, the new answer would be erased at once.
        fragment.answersByQuestion.put(question.questionId, question.answers.get(answerIndex));
    }
}
