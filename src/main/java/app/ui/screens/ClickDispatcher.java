/*
 * One click-listener class serves several screens. The kind passed to the constructor picks the
 * action, and target is the screen object it acts on, cast to the type that kind expects. Kind 0
 * closes a video screen, 1 moves from the first diagnosis screen to the question screen, and 2
 * saves the chosen answer and shows the result screen. Kind 3 leaves a stamp bonus screen, and any
 * other kind opens a fixed web address through an ACTION_VIEW intent.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.ComponentTracker;

import diagnose.DiagnoseFirstFragment;
import diagnose.DiagnoseFragment;
import diagnose.DiagnoseResultFragment;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;

import kotlin.jvm.internal.Intrinsics;

import app.stamp.StampBonusCongratulationsFragment;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Must match the target's type as laid out in onClick; a mismatched pair throws
     * ClassCastException when the view is clicked.
     */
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
            default: 
            {
                // Any kind outside 0 to 3 lands here, so target must then be a FooterView; the
                // intent is started from that view's context.
                FooterView view = (FooterView)this.target;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/mpp/divide/index.html"));
                view.getContext().startActivity(intent);
                break;
            }
            case 0: 
            {
                Fragment _this = (VideoFragment) this.target;
                int n = VideoFragment.ACTION_BACK;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                // Pops the top entry of the back stack that holds the video screen, returning to
                // whatever was shown before it.
                _this.getParentFragmentManager().popBackStack();
                break;
            }
            case 1: 
            {
                Fragment _this = (DiagnoseFirstFragment) this.target;
                int n = DiagnoseFirstFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                FragmentManager fragmentManager = _this.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                DiagnoseFragment fragment = new DiagnoseFragment();
                // replace removes the current screen from the container, and addToBackStack lets
                // Back restore it.
                fragmentTransaction.replace(R.id.fragmentContainer, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            }
            case 2: 
            {
                DiagnoseFragment _this = (DiagnoseFragment) this.target;
                int n = DiagnoseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                Context context = _this.requireContext();
                String diagnoseResultId = _this.selectedAnswer;
                // selectedAnswer must be set before this button is clicked; a null value throws
                // here before anything is saved or shown.
                Intrinsics.checkNotNull(diagnoseResultId);
                // apply writes the preference asynchronously; the id is stored under the key
                // diagnoseResultId.
                ComponentTracker.getPreferences(context).edit().putString("diagnoseResultId", diagnoseResultId).apply();
                FragmentManager fragmentManager = _this.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                DiagnoseResultFragment fragment = new DiagnoseResultFragment();
                // Unlike kind 1, this uses add, so the question screen stays in the container
                // underneath the result screen.
                fragmentTransaction.add(R.id.fragmentContainer, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            }
            case 3: 
            {
                Fragment _this = (StampBonusCongratulationsFragment) this.target;
                int n = StampBonusCongratulationsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                // Pops the activity's own fragment manager, not the parent fragment manager that
                // kind 0 uses.
                _this.requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
