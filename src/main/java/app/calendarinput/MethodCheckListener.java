/*
 * Copies each change in a toggle's checked state into the selected state of the label in the same
 * ToggleItemBaseBinding row.
 */
package app.calendarinput;

import android.widget.CompoundButton;

import app.obtero.binding.ToggleItemBaseBinding;

public final class MethodCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final ToggleItemBaseBinding methodCheckButton;

	public MethodCheckListener(final ToggleItemBaseBinding methodCheckButton) {
		this.methodCheckButton = methodCheckButton;
	}

	@Override
	public void onCheckedChanged(
			final CompoundButton buttonView,
			final boolean isChecked) {
		methodCheckButton.label.setSelected(isChecked);
	}
}
