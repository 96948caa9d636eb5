/*
 * Base of every screen. The two-argument onViewCreated forwards to the one-argument form, so
 * screens override that simpler hook and never see the saved-state bundle there.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of every screen: the title the header shows and the view cache a screen clears when its
 * view goes. onViewCreated(View) is the one-argument form the screens override.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void clearCache();

    public abstract String getTitle();

    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.onViewCreated(view);
    }
}
