/*
 * Abstract base with no view fields and no observable fields, holding only the root view.
 */
package app.obtero.binding;

import android.view.View;

public abstract class EmptyBaseBinding extends androidx.databinding.ViewDataBinding {

    public EmptyBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
