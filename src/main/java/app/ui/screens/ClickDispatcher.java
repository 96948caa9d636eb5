package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.r_2;

import app.common.ComponentTracker;
import app.runtime.Checks;

import diagnose.DiagnoseFirstFragment;
import diagnose.DiagnoseFragment;
import diagnose.DiagnoseResultFragment;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;

import app.stamp.StampBonusCongratulationsFragment;

/**
 * Each instance handles one kind of click: kind picks the branch, and target must be of the type
 * that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(int id, Object t) {
        this.kind = id;
        this.target = t;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind)
        {
            // Every kind other than 0 to 3 lands here, so target must then be a FooterView; it
            // opens the fixed page through an ACTION_VIEW intent.
            default: 
            {
                FooterView view = (FooterView)this.target;
                Checks.checkParameterNotNull(view, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/mpp/divide/index.html"));
                view.getContext().startActivity(intent);
                break;
            }
            case 0: 
            {
                r_2 _this = (VideoFragment) this.target;
                int n = VideoFragment.ACTION_BACK;
                Checks.checkParameterNotNull(_this, "this$0");
                _this.o().Q();
                break;
            }
            case 1: 
            {
                r_2 _this = (DiagnoseFirstFragment) this.target;
                int n = DiagnoseFirstFragment.defaultIndex;
                Checks.checkParameterNotNull(_this, "this$0");
                m0_2 fragmentManager = _this.o();
                a_2 fragmentTransaction = new a_2(fragmentManager);
                DiagnoseFragment fragment = new DiagnoseFragment();
                fragmentTransaction.j(R.id.fragmentContainer, fragment);
                fragmentTransaction.c(null);
                fragmentTransaction.e(false);
                break;
            }
            case 2: 
            {
                DiagnoseFragment _this = (DiagnoseFragment) this.target;
                int n = DiagnoseFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull(_this, "this$0");
                Context context = _this.P();
                // A click before any answer is selected fails the not-null check below, and
                // nothing is stored.
                String diagnoseResultId = _this.selectedAnswer;
                Checks.checkNotNull(diagnoseResultId);
                // The answer is stored under "diagnoseResultId" before the result screen is
                // created; apply() writes in the background.
                ComponentTracker.getPreferences(context).edit().putString("diagnoseResultId", diagnoseResultId).apply();
                m0_2 fragmentManager = _this.o();
                a_2 fragmentTransaction = new a_2(fragmentManager);
                DiagnoseResultFragment fragment = new DiagnoseResultFragment();
                fragmentTransaction.f(R.id.fragmentContainer, fragment, null, 1);
                fragmentTransaction.c(null);
                fragmentTransaction.e(false);
                break;
            }
            case 3: 
            {
                r_2 _this = (StampBonusCongratulationsFragment) this.target;
                int n = StampBonusCongratulationsFragment.DEFAULT_ID;
                Checks.checkParameterNotNull(_this, "this$0");
                // As the last case, it needs no break.
                _this.O().j().Q();
            }
        }
    }
}
