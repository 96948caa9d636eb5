/*
 * Inflates the header layout into itself and keeps the binding so the title can be set later. The
 * back button casts the view's context to Activity, so the header must be inflated with an
 * activity context. The title is filled each time the view is attached, from the fragment that
 * holds it.
 */
package jp.co.alnevio.obtero.ui.parts;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.obtero.binding.ToolbarBindingBase;

import base.BaseFragment;

import jp.co.alnevio.obtero.R;

/**
 * The header of a screen: the title of the screen it stands in, and a back button that goes back
 * as the system's back does.
 */
public final class HeaderView extends FrameLayout {

    public final ToolbarBindingBase binding;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_view, this, true);
        this.binding.backButton.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // findFragment throws IllegalStateException when the view is not inside any fragment. A
        // fragment that is not a BaseFragment leaves the title unchanged.
        Fragment fragment = FragmentManager.findFragment(this);
        if (fragment instanceof BaseFragment) {
            this.binding.titleTextView.setText(((BaseFragment) fragment).getTitle());
        }
    }
}
