package diagnose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.b_2;
import androidx.databinding.e_2;

import app.obtero.binding.ButtonBaseBinding;
import app.ui.screens.ClickDispatcher;

import jp.co.alnevio.obtero.R;

import q6.m_2;

import base.BaseFragment;

import java.util.LinkedHashMap;

/**
 * Entry screen of the diagnosis. Its title is the fixed status text and its only wired control is
 * the diagnose button.
 */
public final class DiagnoseFirstFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public ButtonBaseBinding binding;
    public final LinkedHashMap cache = new LinkedHashMap();
    public final String statusText = "未診断";

    @Override
    public final void A() {
        // Runs the base class handling first, then drops the cached entries.
        super.A();
        clearCache();
    }

    @Override
    public final void K(View view) {
        m_2.h(view, "view");
        ButtonBaseBinding buttonBaseBinding = this.binding;
        if (buttonBaseBinding != null) {
            buttonBaseBinding.diagnoseButton.setOnClickListener(new ClickDispatcher(1, this));
        } else {
            // binding is assigned only in y, so K must run after y; otherwise this branch throws.
            m_2.H("binding");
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
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        m_2.h(layoutInflater, "inflater");
        // Passing false leaves attaching the returned root view to the caller.
        e_2 inflated = b_2.c(layoutInflater, R.layout.diagnose_first_fragment, viewGroup, false);
        m_2.g(inflated, "inflate(inflater, R.layo…agment, container, false)");
        this.binding = (ButtonBaseBinding) inflated;
        return ((ButtonBaseBinding) inflated).f;
    }
}
