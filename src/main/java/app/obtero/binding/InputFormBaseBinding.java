/*
 * Abstract base holding a form's date and save buttons and its weight, fat-percentage and height
 * fields, with no observable fields.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class InputFormBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Button dateButton;

    public final Button saveButton;

    public final EditText weightField;

    public final EditText fatPercentageField;

    public final EditText heightField;


    /**
     * Parameter order differs from field order: the save button comes fourth, between the
     * fat-percentage and height fields.
     */
    public InputFormBaseBinding(Object obj, View view,
                                   Button dateButton,
                                   EditText weightField, EditText fatPercentageField,
                                   Button button2, EditText heightField
    ) {
        super(obj, view, 0);
        this.dateButton = dateButton;
        this.weightField = weightField;
        this.fatPercentageField = fatPercentageField;
        this.saveButton = button2;
        this.heightField = heightField;
    }
}
