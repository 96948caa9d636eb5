package widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.LayoutContract;

public abstract class BaseWidget extends ConstraintLayout implements LayoutContract {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The attribute set passed to ConstraintLayout is null.
     */
    protected BaseWidget(Context context) {
        super(context, null);
    }
}
