/*
 * Inflates the footer layout into itself and wires its five buttons when constructed. Four buttons
 * call MainHelper.showTab with tabs 1, 3, 4 and 5. The movie button instead gets a ClickDispatcher
 * of kind 4 that holds this view. No button here shows tab 2.
 */
package jp.co.alnevio.obtero.ui.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.common.MainHelper;
import app.obtero.binding.MenuBindingBase;
import app.ui.screens.ClickDispatcher;

import jp.co.alnevio.obtero.R;

/**
 * The five tabs under a screen: calendar, movie page, stamp, diagnosis and settings. The movie tab
 * opens a web page through ClickDispatcher's default branch; the others show their tab.
 */
public final class FooterView extends FrameLayout {

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views go under this FrameLayout at once.
        MenuBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.footer_view, this, true);
        binding.calendarButton.setOnClickListener(v -> MainHelper.showTab(1));
        binding.movieButton.setOnClickListener(new ClickDispatcher(4, this));
        binding.stampButton.setOnClickListener(v -> MainHelper.showTab(3));
        binding.diagnoseButton.setOnClickListener(v -> MainHelper.showTab(4));
        binding.settingButton.setOnClickListener(v -> MainHelper.showTab(5));
    }
}
