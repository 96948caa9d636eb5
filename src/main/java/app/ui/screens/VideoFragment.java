package app.ui.screens;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.databinding.b_2;
import androidx.databinding.e_2;
import androidx.fragment.app.r_2;

import app.obtero.binding.VideoBaseBinding;
import app.runtime.Checks;

import java.util.LinkedHashMap;

import jp.co.alnevio.obtero.R;

/**
 * 動画再生画面
 */
public final class VideoFragment extends r_2 {
    /**
     * Emptied in A().
     */
    public final LinkedHashMap viewCache;
    public VideoBaseBinding binding;

    public VideoFragment() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // 10 is ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, so the video can rotate to landscape;
        // z() sets the orientation back to portrait.
        O().setRequestedOrientation(10);
        e_2 binding = b_2.c(inflater, R.layout.mp4_view_fragment, container, false);
        Checks.checkExpressionNotNull(binding, "inflate(inflater, R.layo…agment, container, false)");
        this.binding = (VideoBaseBinding)binding;
        View root = ((e_2)this.binding).f;
        return root;
    }


    @Override
    public final void K(View view) {
        Checks.checkParameterNotNull(view, "view");
        // The default movie is used only when the fragment has no arguments at all; arguments
        // without "mp4Id" give getInt's default of 0.
        Bundle bundle = this.q;
        int mp4Id = bundle != null ? bundle.getInt("mp4Id") : R.raw.stamp_bonus_movie1;
        MediaController controller = new MediaController(this.P());
        VideoBaseBinding binding = this.binding;
        // The binding field is read again before each use and checked each time; it is null until
        // y() has inflated the layout.
        if (binding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        } else {
            controller.setAnchorView(binding.videoView);
            binding = this.binding;
            if (binding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            } else {
                binding.videoView.setMediaController(controller);
                binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                } else {
                    Uri uri = Uri.parse("android.resource://" + this.P().getPackageName() + "/" + mp4Id);
                    binding.videoView.setVideoURI(uri);
                    binding = this.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    } else {
                        binding.videoView.requestFocus();
                        binding = this.binding;
                        if (binding == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        } else {
                            binding.videoView.start();
                            binding = this.binding;
                            if (binding == null) {
                                Checks.throwUninitializedProperty("binding");
                                throw null;
                            } else {
                                // ClickDispatcher runs its VideoFragment branch for kind 0, so
                                // ACTION_BACK has to stay 0.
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
    public final void z() {
        // 1 is SCREEN_ORIENTATION_PORTRAIT, which undoes the full-sensor request made in y().
        O().setRequestedOrientation(1);
        N = true;
    }

    @Override
    public final void A() {
        N = true;
        this.viewCache.clear();
    }

    static {
        int initialValue = 0;
        ACTION_BACK = initialValue;
    }

    public static final int ACTION_BACK;
}
