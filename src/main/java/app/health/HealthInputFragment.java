/*
 * The fragment needs a "date" argument before onCreate. The typed fields reach weight,
 * fatPercentage and height through text watchers that call onFieldChanged. The date dialog
 * replaces dateComponents at midnight, and the button label is redrawn.
 */
package app.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.calendarinput.OwnerTouchListener;
import app.common.MainHelper;
import app.date.DateComponents;
import app.obtero.binding.InputFormBaseBinding;

import base.BaseFragment;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Date;

import jp.co.alnevio.obtero.R;

import kotlin.text.StringsKt;

/**
 * Enters one day's weight, body fat and height. The day comes from the "date" argument and the
 * date dialog; a field left empty is null, and the save button checks each against its range.
 */
public final class HealthInputFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    public InputFormBaseBinding binding;

    public DateComponents dateComponents;

    /**
     * Null until a valid number is typed, and null again once the field is cleared.
     */
    public Double weight;
    public Double fatPercentage;
    public Double height;

    public final double weightMin = 20.0;
    public final double weightMax = 200.0;
    public final double fatPercentageMin = 1.0;
    public final double fatPercentageMax = 80.0;
    public final double heightMin = 100.0;
    public final double heightMax = 250.0;

    /** Keeps the number typed into a field, or null when it is empty or not a number. */
    public static void onFieldChanged(HealthInputFragment fragment, EditText editText) {
        Double value = StringsKt.toDoubleOrNull(editText.getText().toString());
        int id = editText.getId();
        if (id == R.id.weightField) {
            fragment.weight = value;
        } else if (id == R.id.fatPercentageField) {
            fragment.fatPercentage = value;
        } else {
            fragment.height = value;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set; the date's hour and minute are read
        // too, but showDate ignores them.
        this.dateComponents = MainHelper.toDateFields((Date) requireArguments().getSerializable("date"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.health_input_fragment, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        view.setOnTouchListener(new OwnerTouchListener(this, 1));
        this.binding.dateButton.setOnClickListener(new HealthInputClickListener(this, 0));
        this.binding.saveButton.setOnClickListener(new HealthInputClickListener(this, 1));
        this.binding.weightField.addTextChangedListener(new HealthInputTextWatcher(this, 0));
        this.binding.fatPercentageField.addTextChangedListener(new HealthInputTextWatcher(this, 1));
        this.binding.heightField.addTextChangedListener(new HealthInputTextWatcher(this, 2));
        // Draws the first date label once the binding exists.
        showDate();
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The dialog's month is 0-based.
        this.dateComponents = new DateComponents(year, monthOfYear + 1, dayOfMonth, 0, 0);
        // Choosing the fifth of March gives month 3, day 5 and time 0:00 in the new components
        // before the label is redrawn.
        showDate();
    }

    private void showDate() {
        // The date is rebuilt at midnight from the fields, so only day-level parts reach the
        // label.
        Date date = MainHelper.makeDate(dateComponents.year, dateComponents.month, dateComponents.day, 0, 0);
        this.binding.dateButton.setText(MainHelper.formatDate(date, "yyyy年MM月dd日"));
    }

    /**
     * Nothing is cached here, so clearing does nothing.
     */
    @Override
    public final void clearCache() {
    }

    @Override
    public final String getTitle() {
        return "記録";
    }
}
