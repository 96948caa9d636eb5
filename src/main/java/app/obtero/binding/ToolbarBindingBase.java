/*
 * Keeps the toolbar's back button and title label as public final fields, set once from the
 * constructor.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final ImageButton backButton;

    public final MyLabel titleTextView;

    public ToolbarBindingBase(Object xAny, View xView, ImageButton backButton,
        MyLabel titleTextView) {
        // No observable local fields are registered.
        super(xAny, xView, 0);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
    }
}
