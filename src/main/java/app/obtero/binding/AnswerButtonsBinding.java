/*
 * Holds typed references to a three-answer layout's views: a button, a regular label and a large
 * label for each answer. The concrete subclass finds the views and passes them to the constructor,
 * which stores them once. Nothing here binds data.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class AnswerButtonsBinding extends ViewDataBinding {
    public final Button answerButton1;
    public final MyLabel answerButton1Label;
    public final MyLabel answerButton1LargeLabel;
    public final Button answerButton2;
    public final MyLabel answerButton2Label;
    public final MyLabel answerButton2LargeLabel;
    public final Button answerButton3;
    public final MyLabel answerButton3Label;
    public final MyLabel answerButton3LargeLabel;

    /**
     * Parameters come in groups of three per answer, in the order button, label, large label. The
     * 0 passed up means no observable fields are tracked.
     */
    public AnswerButtonsBinding(Object obj, View view, Button button, MyLabel myLabel, MyLabel myLabel2, Button button2, MyLabel myLabel3, MyLabel myLabel4, Button button3, MyLabel myLabel5, MyLabel myLabel6) {
        super(obj, view, 0);
        this.answerButton1 = button;
        this.answerButton1Label = myLabel;
        this.answerButton1LargeLabel = myLabel2;
        this.answerButton2 = button2;
        this.answerButton2Label = myLabel3;
        this.answerButton2LargeLabel = myLabel4;
        this.answerButton3 = button3;
        this.answerButton3Label = myLabel5;
        this.answerButton3LargeLabel = myLabel6;
    }
}
