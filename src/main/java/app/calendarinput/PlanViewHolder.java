/*
 * Keeps the row's binding so the adapter and listeners such as LayoutListener can cast it to the
 * row layout's binding type.
 */
package app.calendarinput;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the plan list: the date header or a plan. */
public final class PlanViewHolder extends RecyclerView.ViewHolder {
	public final ViewDataBinding binding;

	public PlanViewHolder(ViewDataBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
