// Stand-in for the databinding runtime's ViewDataBinding (not served): base of the generated binding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** Root view of the bound layout. */
    public final View mRoot;

    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even when the root is detached; the library waits for the root to be attached
            // to a window first.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored; the library keeps the component and
        // allocates that many field observers.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Runs the pending bindings now, through the outermost binding. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Executes this binding's pending bindings (called on included bindings by their parent). */
    public void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // No rebind callback is notified and none can halt the rebind, unlike the library.
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Schedules executePendingBindings on the main thread, once, through the outermost binding. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always posted to a main-looper Handler; the library may use a Choreographer frame and
        // skips requests while its lifecycle owner is not started.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(jp.co.alnevio.obtero.R.id.dataBinding);
    }

    /**
     * Walks the layout from its root and returns the views and included bindings by index:
     * "layout/..._N" on the root and "binding_N" tags give N, other views their index in
     * viewsWithIds; includes name the included layouts and the indexes of their bindings.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true, new int[1]);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot, int[] nextInclude) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = tagNumber(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = tagNumber(tag, "binding_".length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null ? -1 : includes.find(child.getTag(), nextInclude[0]);
            if (include >= 0) {
                nextInclude[0] = include + 1;
                bindings[includes.indexes[include]] = DataBindingUtil.bind(child, includes.layoutIds[include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false, nextInclude);
            }
        }
    }

    private static int tagNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts a binding includes, by name, with the binding index and layout id of each. */
    public static class IncludedLayouts {
        public String[] layouts = new String[0];
        public int[] indexes = new int[0];
        public int[] layoutIds = new int[0];

        /**
         * bindingCount is ignored and one flat list of includes serves the whole layout; the
         * library keeps includes per parent binding index.
         */
        public IncludedLayouts(int bindingCount) {
        }

        /** Sets the included layout names, their binding indexes and their layout ids. */
        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts = layouts;
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }

        // The first include from start on whose layout matches a "layout/<name>_0" tag, or -1.
        int find(Object tag, int start) {
            if (!(tag instanceof String)) {
                return -1;
            }
            String s = (String) tag;
            if (!s.startsWith("layout/") || !s.endsWith("_0")) {
                return -1;
            }
            String name = s.substring("layout/".length(), s.length() - 2);
            for (int i = start; i < layouts.length; i++) {
                if (layouts[i].equals(name)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
