/*
 * Value holder for a diagnosis outcome: weekly frequency, a fixed daily duration, and
 * index-aligned body-part and memo arrays. equals, hashCode and toString cover all four fields.
 */
package diagnose;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.calendarinput.bodypart.BodyPart;

public final class Result {
    public final int daysPerWeek;
    /**
     * Fixed at 10 and not a constructor parameter, so every Result reports the same daily minutes.
     */
    public final int minutesPerDay = 10;
    /**
     * Index i here pairs with memoArray[i]; the constructor does not check that the lengths match.
     */
    public final BodyPart[] methodTypeArray;
    public final String[] memoArray;

    public Result(int daysPerWeek, BodyPart[] methodTypeArray, String[] memoArray) {
        this.daysPerWeek = daysPerWeek;
        this.methodTypeArray = methodTypeArray;
        this.memoArray = memoArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        // Array fields compare by reference through Intrinsics.areEqual, so separately built
        // arrays with equal contents make the Results unequal.
        return this.daysPerWeek == result.daysPerWeek && this.minutesPerDay == result.minutesPerDay && Intrinsics.areEqual(this.methodTypeArray, result.methodTypeArray) && Intrinsics.areEqual(this.memoArray, result.memoArray) && true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as Question, ordered daysPerWeek, minutesPerDay, body parts,
        // memos, hashing array contents.
        return Arrays.hashCode(this.memoArray) + ((Arrays.hashCode(this.methodTypeArray) + ((Integer.hashCode(this.minutesPerDay) + (Integer.hashCode(this.daysPerWeek) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(daysPerWeek=");
        sb.append(this.daysPerWeek);
        sb.append(", minutesPerDay=");
        sb.append(this.minutesPerDay);
        sb.append(", methodTypeArray=");
        sb.append(Arrays.toString(this.methodTypeArray));
        sb.append(", memoArray=");
        sb.append(Arrays.toString(this.memoArray));
        sb.append(")");
        return sb.toString();
    }
}
