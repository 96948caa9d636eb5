/*
 * One listener class serves three login-screen controls, and the action code fixed at construction
 * chooses the behaviour. Code 0 opens a fixed terms URL in a viewing activity when the fragment
 * has a context. Code 1 refreshes the fragment's button state. Any other code replaces the shared
 * progress HUD held in MainHelper with a new non-cancelable one, then posts StartStep(7, fragment)
 * to the main looper after one second.
 */
package ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.co.alnevio.obtero.StartStep;

import com.kaopiz.kprogresshud.KProgressHUD;

import app.common.MainHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

	public final int action;
	public final LoginFragment fragment;

	public ButtonClickListener(final LoginFragment fragment, final int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		final int action = this.action;
		LoginFragment fragment = this.fragment;
		Handler backgroundThread;

		// 0: open the terms page, 1: terms checkbox toggled, otherwise: agree button
		switch (action) {
			case 0:
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/course/app/terms_of_use.html"));
				final Context ctx = fragment.getContext();
				// getContext is null when the fragment is not attached; the click is then dropped
				// instead of starting the activity.
				if (ctx != null) {
					ctx.startActivity(intent);
				}
				return;

			case 1:
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				fragment.updateButtons();
				return;

			default:
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				final Context context = fragment.getContext();
				final KProgressHUD oldHud = MainHelper.progressHud;
				if (oldHud != null) {
					oldHud.getClass();
					final Context hudContext = oldHud.mContext;
					// The cast requires the old HUD's context to be an Activity; dismissal is
					// skipped when that activity is finishing.
					if (hudContext != null && !((Activity) hudContext).isFinishing()) {
						final Dialog hudDialog = oldHud.mProgressDialog;
						if (hudDialog != null && hudDialog.isShowing()) {
							hudDialog.dismiss();
						}
					}
				}
				// Cleared even when the old dialog was not dismissed, so the field can only point
				// at the HUD created next.
				MainHelper.progressHud = null;

				final KProgressHUD progress = new KProgressHUD(context);
				progress.setStyle();
				final Dialog progressDialog = progress.mProgressDialog;
				// Back presses cannot close the dialog and no cancel callback runs, so it stays up
				// until other code dismisses it.
				progressDialog.setCancelable(false);
				progressDialog.setOnCancelListener(null);
				progress.mAnimateSpeed = 2;
				progress.mDimAmount = 0.5f;
				MainHelper.progressHud = progress;

				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}

				// Despite the variable name, this handler uses the main looper, so the delayed
				// step runs on the UI thread.
				backgroundThread = new Handler(Looper.getMainLooper());

				// Runs 1000 ms later with the new HUD already showing.
				backgroundThread.postDelayed(new StartStep(7, fragment), 1000L);
		}
	}
}
