package widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.LayoutContract;

public abstract class BaseWidget extends ConstraintLayout implements LayoutContract {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both the context and the attribute set passed to ConstraintLayout are null.
     */
    protected BaseWidget() {
        super(null, null);
    }
}
