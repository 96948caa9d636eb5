/*
 * Its fields are filled before the view exists. onViewCreated derives the working date and time,
 * pairs each toggle with a BodyPart by position, fills the memo and wires the buttons. The date
 * and time dialogs write into dateComponents in place, and both buttons are redrawn after each
 * change.
 */
package app.calendarinput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import app.calendarinput.bodypart.BodyPart;
import app.calendarinput.model.PlanItem;
import app.common.MainHelper;
import app.date.DateComponents;
import app.obtero.binding.CalendarInputBaseBinding;
import app.obtero.binding.ToggleItemBaseBinding;
import base.BaseFragment;

import jp.co.alnevio.obtero.R;

/**
 * The plan input screen (CalendarUtils.newInputFragment): date and time dialogs, the seven
 * method toggles in BodyPart order, the memo, and save. With planItem it edits that plan; with
 * copyItem a new plan starts from its methods and memo.
 */
public final class EditFragment extends BaseFragment
		implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
	public final String title = "プラン登録";
	public final LinkedHashMap cache = new LinkedHashMap<>();
	public Date date;
	public PlanItem planItem;
	public PlanItem copyItem;
	public DateComponents dateComponents;
	public CalendarInputBaseBinding binding;
	public final ArrayList<ToggleItemBaseBinding> methodCheckButtons = new ArrayList<>();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.calendar_input_fragment, container, false);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(View view) {
		// Editing reads toggles and memo from planItem, copying reads them from copyItem, and with
		// neither everything starts empty.
		final PlanItem source = planItem != null ? planItem : copyItem;
		// Only an edited plan keeps its own date and time; a copy or a new plan takes date, which
		// newInputFragment defaults to now.
		dateComponents = planItem != null
				? new DateComponents(planItem.year, planItem.month, planItem.day, planItem.hour, planItem.minute)
				: MainHelper.toDateFields(date);

		// Cleared first so a recreated view does not append a second set of seven bindings after
		// the old ones.
		methodCheckButtons.clear();
		methodCheckButtons.add(binding.checkbox1);
		methodCheckButtons.add(binding.checkbox2);
		methodCheckButtons.add(binding.checkbox3);
		methodCheckButtons.add(binding.checkbox4);
		methodCheckButtons.add(binding.checkbox5);
		methodCheckButtons.add(binding.checkbox6);
		methodCheckButtons.add(binding.checkbox7);
		for (int i = 0; i < methodCheckButtons.size(); i++) {
			final ToggleItemBaseBinding button = methodCheckButtons.get(i);
			// Toggle i maps to BodyPart ordinal i, so checkbox1 is butt and checkbox7 is hip; the
			// loop needs as many constants as toggles, or values()[i] throws.
			final BodyPart part = BodyPart.values()[i];
			button.label.setText(part.label);
			button.toggleButton.setBackgroundResource(part.toggleDrawable);
			// A toggle starts checked only when the source plan lists that constant's name.
			button.toggleButton.setChecked(source != null && source.methodTypes.contains(part.name()));
			button.label.setSelected(button.toggleButton.isChecked());
			// Attached after the initial setChecked, so filling the screen does not fire the
			// listener.
			button.toggleButton.setOnCheckedChangeListener(new MethodCheckListener(button));
		}
		if (source != null) {
			binding.memoField.setText(source.memo);
		}

		binding.dateButton.setOnClickListener(new CalendarButtonListener(this, 0));
		binding.timeButton.setOnClickListener(new CalendarButtonListener(this, 1));
		binding.saveButton.setOnClickListener(new CalendarButtonListener(this, 2));
		view.setOnTouchListener(new OwnerTouchListener(this, 0));
		showDateTime();
	}

	@Override
	public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		// The dialog's month counts from 0.
		dateComponents.year = year;
		// Picking March arrives as 2 and is stored as 3; hour and minute stay as they were.
		dateComponents.month = monthOfYear + 1;
		dateComponents.day = dayOfMonth;
		showDateTime();
	}

	@Override
	public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
		// The dialog's seconds are dropped, because the plan keeps only hour and minute.
		dateComponents.hour = hourOfDay;
		dateComponents.minute = minute;
		showDateTime();
	}

	private void showDateTime() {
		final DateComponents d = dateComponents;
		// Both labels are formatted from one Date built from the current fields, so a date change
		// also refreshes the weekday shown.
		final Date shown = MainHelper.makeDate(d.year, d.month, d.day, d.hour, d.minute);
		binding.dateButton.setText(MainHelper.formatDate(shown, "yyyy年MM月dd日(EE)"));
		binding.timeButton.setText(MainHelper.formatDate(shown, "HH時mm分"));
	}

	@Override
	public final void clearCache() {
		cache.clear();
	}

	@Override
	public final String getTitle() {
		return title;
	}
}
