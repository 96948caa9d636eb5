/*
 * Turns clicks on the graph screen's buttons into actions on HealthGraphFragment, one instance per
 * button, with actionId picking the action. 0 opens the input screen, 1 the calendar, 2 to 4 set
 * viewMode to 1 to 3 and reload, and 5 steps back one span. Any other id, including 6, steps
 * forward.
 */
package app.health;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendarinput.CalendarFragment;

import java.util.Date;

import jp.co.alnevio.obtero.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; every id above 5 falls through to the forward step.
     */
    public final int actionId;
    public final HealthGraphFragment fragment;

    public ViewClickListener(HealthGraphFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        HealthGraphFragment fragment = this.fragment;
        switch (actionId) {
            // Adds the input fragment on top instead of replacing the graph, so the graph stays in
            // the container and shows again on Back, because the transaction is on the back stack.
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fm = fragment.getParentFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // baseDate is set in onViewCreated before any listener is attached, so this
                // throws only if a click comes before that.
                Date baseDate = fragment.baseDate;
                if (baseDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseDate");
                    throw null;
                }
                Fragment inputFragment = new HealthInputFragment();
                Bundle bundle = new Bundle();
                // The input screen gets baseDate under the "date" key, so it opens on the day the
                // graphs are anchored to.
                bundle.putSerializable("date", baseDate);
                inputFragment.setArguments(bundle);
                transaction.add(R.id.fragmentContainer, inputFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fm = fragment.getParentFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Replacing removes the graph fragment from the container, so its view is
                // destroyed, and its cache cleared, until Back pops the transaction.
                transaction.replace(R.id.fragmentContainer, new CalendarFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each mode button only stores the mode and reloads; reloadData then disables the
                // button just pressed.
                fragment.viewMode = 1;
                fragment.reloadData();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.viewMode = 2;
                fragment.reloadData();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.viewMode = 3;
                fragment.reloadData();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Back and forward move by one year, month or week, whichever viewMode selects.
                fragment.shiftDate(-1);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.shiftDate(1);
                return;
            }
        }
    }
}
