/*
 * Exposes the diagnosis screen's views as public final fields, each set once from the constructor.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class DiagnoseBindingBase extends ViewDataBinding {

    /**
     * The suffixes 1 to 3 number the entries, and fields with the same suffix come from
     * consecutive slots of one entry in the subclass.
     */
    public final AppCompatButton inputMethodButton1;

    public final AppCompatButton inputMethodButton2;

    public final AppCompatButton inputMethodButton3;

    /**
     * Taken from slot 2, ahead of the three entries.
     */
    public final MyLabel mainCommentLabel;

    public final MyLabel memoLabel1;

    public final MyLabel memoLabel2;

    public final MyLabel memoLabel3;

    public final MyLabel methodLabel1;

    public final MyLabel methodLabel2;

    public final MyLabel methodLabel3;

    /**
     * Taken from slot 12, after the last entry.
     */
    public final Button reDiagnoseButton;

    /**
     * Parameters are grouped by kind, not by entry: buttons come first, then the main comment,
     * memo labels and method labels.
     */
    public DiagnoseBindingBase(Object xAny, View xView,
        AppCompatButton inputMethodButton1, AppCompatButton inputMethodButton2,
        AppCompatButton inputMethodButton3, MyLabel mainCommentLabel, MyLabel memoLabel1,
        MyLabel memoLabel2, MyLabel memoLabel3, MyLabel methodLabel1, MyLabel methodLabel2,
        MyLabel methodLabel3, Button reDiagnoseButton) {
        // No observable local fields are registered with the base class.
        super(xAny, xView, 0);
        this.inputMethodButton1 = inputMethodButton1;
        this.inputMethodButton2 = inputMethodButton2;
        this.inputMethodButton3 = inputMethodButton3;
        this.mainCommentLabel = mainCommentLabel;
        this.memoLabel1 = memoLabel1;
        this.memoLabel2 = memoLabel2;
        this.memoLabel3 = memoLabel3;
        this.methodLabel1 = methodLabel1;
        this.methodLabel2 = methodLabel2;
        this.methodLabel3 = methodLabel3;
        this.reDiagnoseButton = reDiagnoseButton;
    }
}
