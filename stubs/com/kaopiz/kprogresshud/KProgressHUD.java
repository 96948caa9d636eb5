// Stand-in for KProgressHUD (not served): a plain dialog with a spinning progress bar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class KProgressHUD {

    /** The dialog that shows the HUD. */
    public final Dialog a;
    /** Dim amount behind the dialog. */
    public float b;
    /** The context it shows in. */
    public final Context e;
    /** Animation speed. */
    public int f = 1;

    public KProgressHUD(Context context) {
        this.e = context;
        this.a = new Dialog(context);
    }

    /** Sets the spinning style. */
    public final KProgressHUD a() {
        this.a.setContentView(new ProgressBar(this.e));
        return this;
    }
}
