/*
 * Keeps the diagnosis questionnaire as a flat list of rows and shows it in a RecyclerView. Each
 * row is either a question row with text or an answer row holding a slice of that question's
 * answers. onViewCreated seeds the list with question Q1 and wires up a QuestionAdapter and an
 * AnswerSelector, both of which read this fragment's questions and answersByQuestion fields
 * directly. On each answer, AnswerSelector calls populateFromNode, which cuts the list back below
 * the answered row and appends the next question, so the list holds the path of answers taken so
 * far.
 */
package diagnose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import app.obtero.binding.RecyclerBaseBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jp.co.alnevio.obtero.R;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.screens.ClickDispatcher;

public final class DiagnoseFragment extends BaseFragment {
    /**
     * Set in onCreateView. Each use below checks for null and throws the uninitialized-property
     * exception, so it must not be read before the view is created.
     */
    public RecyclerBaseBinding binding;
    /**
     * Result id of the answer that ended the chain, written by AnswerSelector.
     */
    public String selectedAnswer;
    public final LinkedHashMap pendingAnswers = new LinkedHashMap();
    public static final int DEFAULT_INDEX = 0;
    public final String title = "\u8a3a\u65ad";
    /**
     * Rows shown by QuestionAdapter; a blank questionText marks an answer row.
     */
    public final ArrayList<QuestionAnswer> questions = new ArrayList<>();
    /**
     * Maps a question id to the text of the answer chosen for it. QuestionAdapter disables the
     * button whose label equals this value.
     */
    public final LinkedHashMap answersByQuestion = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        this.clearCache();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding findBinding = DataBindingUtil.inflate(inflater, R.layout.diagnose_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(findBinding, "inflate(inflater, R.layo\u2026agment, container, false)");
        this.binding = ((RecyclerBaseBinding) findBinding);
        return findBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object question = DiagnosisData.questions.get("Q1");
        Intrinsics.checkNotNull(question);
        Question firstQuestion = (Question) question;
        // Runs before the adapter is attached, so the first layout already has Q1's rows. Position
        // 0 selects the three-answer row width.
        populateFromNode(firstQuestion, 0);

        RecyclerBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.diagnoseButton.setEnabled(false);

        RecyclerBaseBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerBaseBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.recyclerView.setAdapter(new QuestionAdapter(this, new AnswerSelector(this)));
            RecyclerBaseBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.diagnoseButton.setOnClickListener(new ClickDispatcher(2, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * question may be null, which only truncates. position is the answered row, or 0 for the first
     * question on an empty list, where the loop does nothing.
     */
    public final void populateFromNode(Question question, int position) {
        ArrayList<QuestionAnswer> questions = this.questions;
        int size = questions.size();
        int index = position;
        while (index < size) {
            QuestionAnswer row = questions.get(index);
            // Each visited row's question loses its recorded answer, including the answered
            // question itself, whose answer rows sit at and after position.
            this.answersByQuestion.remove(row.questionId);
            if (StringsKt.isBlank(row.questionText)) {
                index++;
                continue;
            }
            // Drop the next question row and every row below it.
            int last = questions.size() - 1;
            if (index <= last) {
                while (true) {
                    questions.remove(last);
                    if (last == index) {
                        break;
                    }
                    last--;
                }
            }
            break;
        }
        if (question == null) {
            return;
        }
        // Mask 28 sets the three lists to empty, leaving only the id and text.
        questions.add(new QuestionAnswer(question.questionId, question.questionText, null, null, null, 28));
        // The first question shows three answers per row, later ones two.
        int step = 2;
        if (position == 0) {
            step = 3;
        }

        String[] answerArray = question.answerArray;
        int lastIndex = answerArray.length - 1;
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // lastStart is the last chunk start in 0..lastIndex stepping by step. With 5 answers and
        // step 2 it is 4, giving rows [a0,a1], [a2,a3], [a4]. With no answers it is below 0, so no
        // answer row is added.
        int lastStart = ProgressionUtilKt.getProgressionLastElement(0, lastIndex, step);
        if (lastStart >= 0) {
            int start = 0;
            while (true) {
                ArrayList answers = new ArrayList();
                ArrayList nextQuestionIds = new ArrayList();
                ArrayList answerResultIds = new ArrayList();
                int lastOffset = step - 1;
                if (lastOffset >= 0) {
                    int j = 0;
                    while (true) {
                        int k = start + j;
                        // Indexes past the end are skipped, so the last chunk can be shorter than
                        // step. nextQuestionIdArray and answerResultIdArray are read at the same
                        // index, so they must be at least as long as answerArray.
                        if (k < answerArray.length) {
                            answers.add(answerArray[k]);
                            nextQuestionIds.add(question.nextQuestionIdArray[k]);
                            answerResultIds.add(question.answerResultIdArray[k]);
                        }
                        if (j == lastOffset) {
                            break;
                        }
                        j++;
                    }
                }
                // Mask 2 blanks questionText, which is what marks this as an answer row.
                questions.add(new QuestionAnswer(question.questionId, null, answers, nextQuestionIds, answerResultIds, 2));

                if (start == lastStart) {
                    return;
                }
                start += step;
            }
        }
    }

    @Override
    public final void clearCache() {
        this.pendingAnswers.clear();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
