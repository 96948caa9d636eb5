/*
 * Holds one row of the questionnaire list: a question id, the question text, and three
 * index-aligned lists of answer texts, next-question ids and result ids. The constructor replaces
 * the fields marked in defaultMask with defaults and then requires none of them to be null.
 * equals, hashCode and toString work on all five fields by value.
 */
package diagnose;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswer {
    public final String questionId;
    public final String questionText;
    public final List answers;
    public final List nextQuestionIds;
    public final List answerResultIds;

    /**
     * defaultMask bits are 1 for the id, 2 for the text, 4 for the answers, 8 for the next ids and
     * 16 for the result ids. A set bit overrides the argument: 28 empties the three lists, and 2
     * blanks the text.
     */
    public QuestionAnswer(String questionId, String questionText, ArrayList answers, ArrayList nextQuestionIds, ArrayList answerResultIds, int defaultMask) {
        List answerArray = answers;
        List nextQuestionIdArray = nextQuestionIds;
        List answerResultIdArray = answerResultIds;
        if ((defaultMask & 1) != 0) {
            questionId = "";
        }
        if ((defaultMask & 2) != 0) {
            questionText = "";
        }
        List emptyList = CollectionsKt.emptyList();
        if ((defaultMask & 4) != 0) {
            answerArray = emptyList;
        }
        if ((defaultMask & 8) != 0) {
            nextQuestionIdArray = emptyList;
        }
        if ((defaultMask & 16) != 0) {
            answerResultIdArray = emptyList;
        }
        // These throw if a field is still null after defaults are applied, e.g. a null list passed
        // with its mask bit clear.
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        Intrinsics.checkNotNullParameter(answerArray, "answerArray");
        Intrinsics.checkNotNullParameter(nextQuestionIdArray, "nextQuestionIdArray");
        Intrinsics.checkNotNullParameter(answerResultIdArray, "answerResultIdArray");
        this.questionId = questionId;
        this.questionText = questionText;
        this.answers = answerArray;
        this.nextQuestionIds = nextQuestionIdArray;
        this.answerResultIds = answerResultIdArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionAnswer)) {
            return false;
        }
        QuestionAnswer questionAnswer = (QuestionAnswer) obj;
        return Intrinsics.areEqual(this.questionId, questionAnswer.questionId) && Intrinsics.areEqual(this.questionText, questionAnswer.questionText) && Intrinsics.areEqual(this.answers, questionAnswer.answers) && Intrinsics.areEqual(this.nextQuestionIds, questionAnswer.nextQuestionIds) && Intrinsics.areEqual(this.answerResultIds, questionAnswer.answerResultIds);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, text, answers, next ids, result ids as h = h * 31 +
        // field hash, wrapping on int overflow. It agrees with equals because both use all five
        // fields.
        return this.answerResultIds.hashCode() + ((this.nextQuestionIds.hashCode() + ((this.answers.hashCode() + ((this.questionText.hashCode() + (this.questionId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("QuestionAnswer(questionId=");
        t.append(this.questionId);
        t.append(", questionText=");
        t.append(this.questionText);
        t.append(", answerArray=");
        t.append(this.answers);
        t.append(", nextQuestionIdArray=");
        t.append(this.nextQuestionIds);
        t.append(", answerResultIdArray=");
        t.append(this.answerResultIds);
        t.append(')');
        return t.toString();
    }
}
