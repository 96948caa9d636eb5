/*
 * Value holder for one question node: id, text, and three index-aligned arrays giving answer
 * labels, the next question id and the result id for each answer. equals and hashCode combine all
 * five fields, and toString prints the array contents.
 */
package diagnose;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Question {
    public final String[] answerArray;
    public final String[] answerResultIdArray;
    public final String[] nextQuestionIdArray;
    public final String questionId;
    public final String questionText;

    public Question(String questionId, String questionText, String[] answerArray, String[] nextQuestionIdArray, String[] answerResultIdArray) {
        this.questionId = questionId;
        this.questionText = questionText;
        this.answerArray = answerArray;
        this.nextQuestionIdArray = nextQuestionIdArray;
        this.answerResultIdArray = answerResultIdArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question = (Question) obj;
        // Intrinsics.areEqual on arrays falls back to Object.equals, which compares references, so
        // two Questions built from separate but identical arrays are not equal.
        return Intrinsics.areEqual(this.questionId, question.questionId) && Intrinsics.areEqual(this.questionText, question.questionText) && Intrinsics.areEqual(this.answerArray, question.answerArray) && Intrinsics.areEqual(this.nextQuestionIdArray, question.nextQuestionIdArray) && Intrinsics.areEqual(this.answerResultIdArray, question.answerResultIdArray) && true;
    }

    @Override
    public final int hashCode() {
        // Folds fields left to right with multiplier 31 (id, text, answers, next ids, result ids),
        // hashing array contents. A null questionId or questionText throws here.
        return Arrays.hashCode(this.answerResultIdArray) + ((Arrays.hashCode(this.nextQuestionIdArray) + ((Arrays.hashCode(this.answerArray) + ((this.questionText.hashCode() + (this.questionId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Question(questionId=");
        sb.append(this.questionId);
        sb.append(", questionText=");
        sb.append(this.questionText);
        sb.append(", answerArray=");
        // Arrays.toString prints the elements; appending the array directly would print only its
        // identity.
        sb.append(Arrays.toString(this.answerArray));
        sb.append(", nextQuestionIdArray=");
        sb.append(Arrays.toString(this.nextQuestionIdArray));
        sb.append(", answerResultIdArray=");
        sb.append(Arrays.toString(this.answerResultIdArray));
        sb.append(")");
        return sb.toString();
    }
}
