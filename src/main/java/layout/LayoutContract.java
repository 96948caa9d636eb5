package layout;

/** Marks the app's own layout widgets (widget.BaseWidget). */
public interface LayoutContract {
}
