/*
 * Holds typed references to a question layout's border view and question label, stored once by the
 * concrete subclass; no observable fields are tracked.
 */
package app.obtero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class QuestionBinding extends ViewDataBinding {
    public final View border;
    public final MyLabel questionLabel;

    public QuestionBinding(Object obj, View view, View view2, MyLabel myLabel) {
        super(obj, view, 0);
        this.border = view2;
        this.questionLabel = myLabel;
    }
}
