/*
 * Runs the settings tab. The view is inflated through data binding, and its two buttons are wired
 * once the view exists. One button opens the system notification settings for this package. The
 * other removes the agreement flag that StartStep checks at start, then swaps the login screen
 * into the fragment container.
 */
package app.lasttab;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import jp.co.alnevio.obtero.StartStep;

import app.common.ComponentTracker;
import app.obtero.binding.ButtonsBaseBinding;

import base.BaseFragment;

import jp.co.alnevio.obtero.R;

import ui.login.LoginFragment;

/**
 * The settings tab: the app's notification settings, and logout, which drops the agreement and
 * shows the terms screen again.
 */
public final class LastTabFragment extends BaseFragment {

    public ButtonsBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads it later. attachToParent is
        // false because the fragment manager adds the returned root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        // EXTRA_APP_PACKAGE names this app, so the settings page opens on its own notification
        // options.
        this.binding.pushSettingButton.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName())));
        this.binding.logoutButton.setOnClickListener(v -> {
            // Removing the key, rather than writing false, makes the later getBoolean fall back to
            // its default of false. The next start then also shows the login screen.
            ComponentTracker.getPreferences(requireContext()).edit().remove(StartStep.AGREED).apply();
            getParentFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new LoginFragment()).commit();
        });
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final String getTitle() {
        // HeaderView shows this string as the title while this screen is attached.
        return "設定";
    }
}
