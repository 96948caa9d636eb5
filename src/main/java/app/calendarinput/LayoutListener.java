/*
 * Runs once per registration: it unregisters itself, then sets each child's width to the grid's
 * width divided by its column count.
 */
package app.calendarinput;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.gridlayout.widget.GridLayout;

import app.obtero.binding.PlanRowBindingBase;

/** Once a plan row is laid out, gives its body-part cells equal shares of the grid's width. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final PlanViewHolder holder;

	public LayoutListener(PlanViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onGlobalLayout() {
		final GridLayout grid = ((PlanRowBindingBase) holder.binding).checkboxGrid;
		// Removed before resizing, because changing layout params starts another layout pass that
		// would call it again.
		grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		// Integer division: a 700-pixel grid with 4 columns gives each cell 175, and any remainder
		// stays unused.
		final int width = grid.getWidth() / grid.getColumnCount();
		for (int i = 0; i < grid.getChildCount(); i++) {
			final View cell = grid.getChildAt(i);
			final ViewGroup.LayoutParams params = cell.getLayoutParams();
			params.width = width;
			cell.setLayoutParams(params);
		}
	}
}
