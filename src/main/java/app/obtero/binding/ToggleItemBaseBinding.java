/*
 * Abstract base for one toggle row, holding its label and ToggleButton; CalendarInputBaseBinding
 * uses this type for each of its seven checkbox fields.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.ToggleButton;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class ToggleItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final MyLabel label;

    public final ToggleButton toggleButton;

    public ToggleItemBaseBinding(Object obj,
                                    View view,
                                    MyLabel myLabel,
                                    ToggleButton toggleButton) {
        super(obj, view, 0);
        this.label = myLabel;
        this.toggleButton = toggleButton;
    }
}
