/*
 * Plays a bundled video resource with standard media controls and a close button. onCreateView
 * unlocks rotation and inflates the layout into binding. onViewCreated wires the controls, points
 * the video view at the resource chosen by the mp4Id argument and starts playback, and onDestroy
 * locks the activity back to portrait. The close button uses ClickDispatcher with ACTION_BACK,
 * which pops the parent fragment manager's back stack.
 */
package app.ui.screens;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.obtero.binding.VideoBaseBinding;

import java.util.LinkedHashMap;

import jp.co.alnevio.obtero.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 動画再生画面
 */
public final class VideoFragment extends Fragment {
    /**
     * Emptied in onDestroyView().
     */
    public final LinkedHashMap viewCache;
    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public VideoBaseBinding binding;

    public VideoFragment() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Full sensor, so the video can rotate to landscape;
        // onDestroy() sets the orientation back to portrait.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.mp4_view_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…agment, container, false)");
        this.binding = (VideoBaseBinding)binding;
        View root = this.binding.getRoot();
        return root;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        // Without an arguments bundle, the default stamp bonus movie plays. With a bundle that
        // lacks mp4Id, getInt yields 0.
        int mp4Id = bundle != null ? bundle.getInt("mp4Id") : R.raw.stamp_bonus_movie1;
        MediaController controller = new MediaController(this.requireContext());
        VideoBaseBinding binding = this.binding;
        // The binding field is read again before each use and checked each time; it is null until
        // onCreateView has inflated the layout.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Anchors the controller's on-screen bar to the video view so that it appears over the
            // video.
            controller.setAnchorView(binding.videoView);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.videoView.setMediaController(controller);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Uri uri = Uri.parse("android.resource://" + this.requireContext().getPackageName() + "/" + mp4Id);
                    binding.videoView.setVideoURI(uri);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.videoView.requestFocus();
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Calling start() before preparation has finished is accepted; the
                            // view begins playing once the video is ready.
                            binding.videoView.start();
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // ACTION_BACK is 0, the ClickDispatcher kind that pops this
                                // fragment off the parent back stack.
                                binding.closeButton.setOnClickListener(
                                        new ClickDispatcher(ACTION_BACK,this)
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // 1 is SCREEN_ORIENTATION_PORTRAIT, which undoes the full-sensor request made in onCreateView.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    static {
        int initialValue = 0;
        ACTION_BACK = initialValue;
    }

    public static final int ACTION_BACK;
}
