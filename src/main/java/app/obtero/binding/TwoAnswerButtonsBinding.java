/*
 * Holds typed references to a two-answer layout, a button and a label for each answer, stored once
 * by the concrete subclass's constructor, which tracks no observable fields and binds no data.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class TwoAnswerButtonsBinding extends ViewDataBinding {
    public final Button answerButton1;
    public final MyLabel answerButton1Label;
    public final Button answerButton2;
    public final MyLabel answerButton2Label;

    public TwoAnswerButtonsBinding(Object obj, View view, Button button, MyLabel myLabel, Button button2, MyLabel myLabel2) {
        super(obj, view, 0);
        this.answerButton1 = button;
        this.answerButton1Label = myLabel;
        this.answerButton2 = button2;
        this.answerButton2Label = myLabel2;
    }
}
