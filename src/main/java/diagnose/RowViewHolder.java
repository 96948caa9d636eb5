package diagnose;

import androidx.databinding.ViewDataBinding;

import b1.g1_2;

/**
 * Keeps the row binding so binding code can tell row kinds apart.
 */
public final class RowViewHolder extends g1_2 {
    public final ViewDataBinding rowBinding;

    public RowViewHolder(ViewDataBinding rowBinding) {
        super(rowBinding.f);
        this.rowBinding = rowBinding;
    }
}
