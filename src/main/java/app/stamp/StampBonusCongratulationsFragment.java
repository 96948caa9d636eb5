/*
 * Shows a congratulations dialog whose root fades in while its container pops in from nothing,
 * overshoots to 120% and settles back to full size. The layout is inflated into `binding` in
 * `onCreateView`, and `onViewCreated` hides the container and hooks the close button to a
 * `ClickDispatcher` built with code 3 and this fragment. The animations start in `onStart`, which
 * runs after the view exists, so `binding` is already set by then.
 */
package app.stamp;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.obtero.binding.DialogBinding;
import app.ui.screens.ClickDispatcher;

import java.util.LinkedHashMap;

import jp.co.alnevio.obtero.R;

public final class StampBonusCongratulationsFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    public DialogBinding binding;
    /**
     * Starts empty and is emptied again whenever the view is destroyed.
     */
    public final LinkedHashMap viewCache;

    public StampBonusCongratulationsFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fades the whole root from transparent to opaque over 500 ms, in parallel with the
        // container's pop-in below rather than before it.
        ObjectAnimator.ofPropertyValuesHolder(this.binding.rootLayout, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f})}).setDuration(500L).start();
        // The container is set GONE in onViewCreated, so it must be made visible here before the
        // pop-in scales it up from zero.
        this.binding.dialogContainer.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[2];
        // First stage: scale 0 to 1.2 together with alpha 0 to 1, so the box overshoots to 120%
        // while appearing.
        ObjectAnimator popInAnimator = ObjectAnimator.ofPropertyValuesHolder(this.binding.dialogContainer, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0f, 1.2f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0f, 1.2f}), PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f})});
        animators[0] = popInAnimator.setDuration(500L);
        animators[1] = ObjectAnimator.ofPropertyValuesHolder(this.binding.dialogContainer, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.2f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.2f, 1.0f})}).setDuration(500L);
        // `playSequentially` starts the 1.2 to 1.0 settle only after the overshoot ends, for 1000
        // ms in all; the root fade overlaps only the first stage.
        animatorSet.playSequentially(animators);
        animatorSet.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hiding the container before `onStart` keeps it from showing at full size before the
        // pop-in scales it up.
        this.binding.dialogContainer.setVisibility(View.GONE);
        this.binding.closeButton.setOnClickListener(new ClickDispatcher(3, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to `container`; the returned root is what the fragment
        // manager places in the hierarchy.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.stamp_bonus_congratulations_fragment, container, false);
        DialogBinding dialogBinding = (DialogBinding) viewDataBinding;
        this.binding = dialogBinding;
        return viewDataBinding.getRoot();
    }
}
