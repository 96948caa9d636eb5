/*
 * Gives toggle row bindings a common type that keeps no views and registers no observable fields.
 */
package app.obtero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBindingBase extends ViewDataBinding {

    public ToggleRowBindingBase(Object xAny, View xView) {
        super(xAny, xView, 0);
    }
}
