/*
 * One click handler serves every button on the result screen, told apart by the action code fixed
 * at construction: codes 0 to 2 open the detail input for that method slot, and any other code
 * restarts the questionnaire.
 */
package diagnose;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.alnevio.obtero.R;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final DiagnoseResultFragment fragment;

    public ButtonClickListener(DiagnoseResultFragment resultFragment, int action) {
        this.action = action;
        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        // DiagnoseResultFragment passes 3 for its re-diagnose button, so that button lands in the
        // default branch.
        switch (this.action) {
            case 0:
                DiagnoseResultFragment fragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.showDetail(0);
                break;
            case 1:
                DiagnoseResultFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.showDetail(1);
                break;
            case 2:
                DiagnoseResultFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.showDetail(2);
                break;
            default:
                DiagnoseResultFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // replace swaps the result screen for a fresh DiagnoseFragment, and addToBackStack
                // lets Back return to the result screen.
                fragmentTransaction.replace(R.id.fragmentContainer, new DiagnoseFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
        }
    }
}
