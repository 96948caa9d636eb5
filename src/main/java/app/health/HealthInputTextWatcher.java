/*
 * Forwards each text change in a health input field to HealthInputFragment.onFieldChanged,
 * choosing the field by type: 0 weight, 1 body fat, any other value height.
 */
package app.health;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.obtero.binding.InputFormBaseBinding;

public final class HealthInputTextWatcher implements TextWatcher {

    /**
     * Fixed at construction, with one watcher per field.
     */
    public final int type;
    public final HealthInputFragment fragment;

    public HealthInputTextWatcher(HealthInputFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Only onTextChanged acts; the before and after hooks are left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0: {
                // The binding is read from the fragment on every change instead of being kept, so
                // the field always comes from the fragment's current binding.
                InputFormBaseBinding binding = fragment.binding;

                EditText weightEditText = binding.weightField;
                HealthInputFragment.onFieldChanged(this.fragment, weightEditText);
                return;
            }
            case 1: {
                InputFormBaseBinding binding = fragment.binding;

                EditText fatPercentageEditText = binding.fatPercentageField;
                HealthInputFragment.onFieldChanged(this.fragment, fatPercentageEditText);
                return;
            }
            default: {
                InputFormBaseBinding binding = fragment.binding;

                EditText heightEditText = binding.heightField;
                HealthInputFragment.onFieldChanged(this.fragment, heightEditText);
                return;
            }
        }
    }
}
