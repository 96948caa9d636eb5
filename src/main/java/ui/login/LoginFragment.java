/*
 * Shows the terms-agreement login screen. onCreateView inflates the layout through data binding
 * and stores the binding. onViewCreated then sets the header text and wires ButtonClickListener
 * codes 0, 1 and 2 to the terms link, terms checkbox and login button. updateButtons ties the
 * login button's enabled state and the check image's selected state to the checkbox; it runs once
 * during setup and again on every checkbox click. Every binding read throws an
 * uninitialized-property exception if onCreateView has not yet set the binding.
 */
package ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import app.obtero.binding.LoginBaseBinding;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends BaseFragment {

	public static final int OWNER_INDEX;
	public LoginBaseBinding binding;
	public final LinkedHashMap cache;
	public final String title;

	static {
		OWNER_INDEX = 0;
	}

	public LoginFragment() {
		this.cache = new LinkedHashMap();
		// Returned unchanged by getTitle.
		this.title = "ログイン";
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Only cache is emptied here; binding keeps its last value until the next onCreateView
		// replaces it.
		this.clearCache();
	}

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");

		final LoginBaseBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			// Never reached, because the call above always throws; it only marks this branch as
			// ending for the compiler.
			throw null;
		}

		binding.headerLabel.setText("ボディメイク講座のスマートフォンアプリご利用にあたっては、利用規約への同意が必要となります。上記リンク先をご一読いただき内容にご同意いただける方は、［同意して申込む］ボタンを押してください。");

		final LoginBaseBinding b1 = this.binding;
		if (b1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final View.OnClickListener termsListener = new ButtonClickListener(this, 0);
		b1.termsButton.setOnClickListener(termsListener);

		// Sets the initial button state from the checkbox before any click arrives, so an
		// unchecked box starts with login disabled.
		this.updateButtons();

		final LoginBaseBinding b2 = this.binding;
		if (b2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final View.OnClickListener checkboxListener = new ButtonClickListener(this, 1);
		b2.termsCheckBox.setOnClickListener(checkboxListener);

		final LoginBaseBinding b3 = this.binding;
		if (b3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final View.OnClickListener loginListener = new ButtonClickListener(this, 2);
		b3.loginButton.setOnClickListener(loginListener);
	}

	@Override
	public final void clearCache() {
		this.cache.clear();
	}

	@Override
	public final String getTitle() {
		return this.title;
	}

	public final void updateButtons() {
		final LoginBaseBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final LoginBaseBinding b1 = this.binding;
		if (b1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// Unchecked disables the login button, so the terms must be ticked before the agree action
		// can run.
		final boolean enabled = b1.termsCheckBox.isChecked();
		binding.loginButton.setEnabled(enabled);

		final LoginBaseBinding b2 = this.binding;
		if (b2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final LoginBaseBinding b3 = this.binding;
		if (b3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		final boolean selected = b3.termsCheckBox.isChecked();
		// The image's selected state follows the same checkbox value, keeping both controls in
		// step on every refresh.
		b2.termsCheckImage.setSelected(selected);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, jp.co.alnevio.obtero.R.layout.login_fragment, container, false);

		// Throws a null-check exception if inflation returned null; the message text is the source
		// expression.
		Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo\u2026agment, container, false)");

		// The cast requires login_fragment to be a data-binding layout whose generated class is
		// LoginBaseBinding.
		this.binding = (LoginBaseBinding) viewBinding;

		// Inflated with attachToRoot false, so the returned root is not yet added to container.
		return viewBinding.mRoot;
	}
}
