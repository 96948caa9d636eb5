// Stand-in for the databinding runtime's DataBinderMapper (not served): maps a layout to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout's root view, or null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a layout of several root views (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id for a "layout/<name>_0" tag, or 0. */
    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
