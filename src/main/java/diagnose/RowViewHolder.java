/*
 * Keeps a row's data binding, whose root is the item view, so QuestionAdapter can bind by binding
 * type.
 */
package diagnose;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding rowBinding;

    public RowViewHolder(ViewDataBinding rowBinding) {
        super(rowBinding.getRoot());
        this.rowBinding = rowBinding;
    }
}
