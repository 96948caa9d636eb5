/*
 * Runs one step against a target for a row index, and kind chooses the step. Kind 1 builds a
 * PlaceholderItem scroller from the DiagnoseFragment's context, aims it at the index, and starts
 * it on the diagnosis list's layout manager.
 */
package tasks;

import diagnose.DiagnoseFragment;
import diagnose.PlaceholderItem;

/**
 * A posted step that acts on one row index; kind picks the step. 1: scroll the diagnosis list of
 * the DiagnoseFragment target so that the row at index comes to the top.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedTask(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 1 does nothing.
        switch (this.kind) {
            case 1: {
                DiagnoseFragment fragment = (DiagnoseFragment) this.target;
                // requireContext throws unless the fragment is still attached when the posted step
                // runs.
                PlaceholderItem scroller = new PlaceholderItem(fragment.requireContext());
                scroller.setTargetPosition(this.index);
                fragment.binding.recyclerView.getLayoutManager().startSmoothScroll(scroller);
                break;
            }
        }
    }
}
