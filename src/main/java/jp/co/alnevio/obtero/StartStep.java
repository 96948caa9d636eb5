/*
 * Runs the delayed steps of start-up and agreement, choosing a branch by kind and casting the
 * target differently in each branch. Both branches show tab 1 through MainHelper once the user has
 * agreed. The agreement is a boolean stored under AGREED in ComponentTracker's preferences, and
 * LastTabFragment removes it on logout. Any kind other than 6 is handled as the agree step, so its
 * target must be a LoginFragment.
 */
package jp.co.alnevio.obtero;

import android.view.View;

import app.common.ComponentTracker;
import app.common.MainHelper;

import com.kaopiz.kprogresshud.KProgressHUD;

import ui.login.LoginFragment;

/**
 * The delayed steps of the start: 6 ends the splash with the terms screen until the terms are
 * agreed, else the calendar tab; 7 follows the agree button: HUD closed, agreement kept, calendar.
 */
public final class StartStep implements Runnable {

    /**
     * This key is read at start and written on agreement. Changing it would make users who already
     * agreed see the terms again.
     */
    public static final String AGREED = "isAgreed";

    public final int kind;
    public final Object target;

    public StartStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                MainActivity activity = (MainActivity) this.target;
                activity.findViewById(R.id.splashScreen).setVisibility(View.GONE);
                if (ComponentTracker.getPreferences(activity).getBoolean(AGREED, false)) {
                    MainHelper.showTab(1);
                } else {
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new LoginFragment()).commit();
                }
                break;
            }
            default: {
                LoginFragment fragment = (LoginFragment) this.target;
                KProgressHUD hud = MainHelper.progressHud;
                if (hud != null) {
                    // The HUD is closed through its dialog, and the shared field is cleared
                    // afterwards, so a later step finds no open HUD.
                    hud.mProgressDialog.dismiss();
                }
                MainHelper.progressHud = null;
                ComponentTracker.getPreferences(fragment.requireContext()).edit().putBoolean(AGREED, true).apply();
                MainHelper.showTab(1);
            }
        }
    }
}
