/*
 * Abstract base holding a close ImageButton and a VideoView as public final fields, stored as
 * passed, with no observable fields.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

public abstract class VideoBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;

    public final VideoView videoView;

    /**
     * The close button precedes the video view in the argument list.
     */
    public VideoBaseBinding(Object obj,
                               View view,
                               ImageButton imageButton,
                               VideoView videoView) {
        super(obj, view, 0);
        this.closeButton = imageButton;
        this.videoView = videoView;
    }
}
