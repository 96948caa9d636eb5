/*
 * Shows the first diagnosis screen, which inflates a data-bound layout and wires its diagnose
 * button to a click dispatcher. Binding is created in onCreateView and read in onViewCreated, so
 * that order of calls is required. A fixed status string serves as the screen title, and a map
 * cache is emptied whenever the view is destroyed.
 */
package diagnose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obtero.binding.ButtonBaseBinding;
import app.ui.screens.ClickDispatcher;

import jp.co.alnevio.obtero.R;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import java.util.LinkedHashMap;

public final class DiagnoseFirstFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public ButtonBaseBinding binding;
    /**
     * Raw map emptied by clearCache on each onDestroyView; nothing in this class adds entries.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    /**
     * Returned unchanged by getTitle, so the title is the same for every instance.
     */
    public final String statusText = "未診断";

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so cached entries do not outlive the destroyed view.
        clearCache();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonBaseBinding buttonBaseBinding = this.binding;
        if (buttonBaseBinding != null) {
            // The dispatcher receives this fragment plus the constant 1 and handles the diagnose
            // button tap.
            buttonBaseBinding.diagnoseButton.setOnClickListener(new ClickDispatcher(1, this));
        } else {
            // binding is assigned only in onCreateView, which runs first; otherwise this branch throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    @Override
    public final String getTitle() {
        return this.statusText;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.diagnose_first_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…agment, container, false)");
        // Kept in a field so onViewCreated, which runs afterwards, can reach the button.
        this.binding = (ButtonBaseBinding) inflated;
        return ((ButtonBaseBinding) inflated).getRoot();
    }
}
