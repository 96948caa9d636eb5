// Stand-in for KProgressHUD (not served): a plain dialog with a spinning progress bar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class KProgressHUD {

    /** The dialog that shows the HUD. */
    public final Dialog mProgressDialog;
    /** Dim amount behind the dialog. */
    public float mDimAmount;
    /** The context it shows in. */
    public final Context mContext;
    /** Animation speed. */
    public int mAnimateSpeed = 1;

    public KProgressHUD(Context context) {
        this.mContext = context;
        this.mProgressDialog = new Dialog(context);
    }

    /** Sets the spinning style, the only one the app uses. */
    public final KProgressHUD setStyle() {
        // Takes no Style argument, unlike the real setStyle(Style), and only puts a ProgressBar in
        // the dialog.
        this.mProgressDialog.setContentView(new ProgressBar(this.mContext));
        return this;
    }
}
