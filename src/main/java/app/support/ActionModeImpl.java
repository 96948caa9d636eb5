/*
 * Backs an action mode with a menu model and a contextual action bar view. Title, subtitle, custom
 * view and the title-optional state go to the bar view, while menu preparation, item clicks and
 * teardown go to the supplied callback. The instance registers itself as the menu model's
 * callback, so item selections and menu-mode changes arrive here before reaching the action-mode
 * callback.
 */
package app.support;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {
    /**
     * Set by the first finish(); later calls return early, so onDestroyActionMode runs at most
     * once per instance.
     */
    public boolean finished;
    public final ActionMode.Callback callback;
    public final Context context;
    public final MenuBuilder menu;
    public final ActionBarContextView actionBarView;
    /**
     * Holds the custom view weakly, so this mode does not keep it alive; it is null when no custom
     * view has been set or after one was cleared.
     */
    public WeakReference customViewRef;

    public ActionModeImpl(Context context, ActionBarContextView view, ActionMode.Callback actionModeCallback) {
        this.context = context;
        this.actionBarView = view;
        this.callback = actionModeCallback;
        // The menu model is built on the bar view's context, not the supplied one. The supplied
        // context is only used to resolve string resource ids for the title and subtitle.
        MenuBuilder menuModel = new MenuBuilder(view.getContext());
        // Items added without their own show-as-action setting become action buttons when the bar
        // has room for them.
        menuModel.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = menuModel;
        this.menu.setCallback(this);
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        // The bar view sends an accessibility event before the callback is told the mode is
        // destroyed.
        this.actionBarView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuModel) {
        // The callback prepares the menu before the context view shows its overflow menu.
        this.invalidate();
        this.actionBarView.showOverflowMenu();
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        // Returns null both when no view was set and when the weakly held view has already been
        // garbage-collected.
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        // The returned boolean is the callback's own answer to whether it handled the click.
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        Context context = this.actionBarView.getContext();
        // A new inflater is created on each call, tied to the bar view's context.
        return new SupportMenuInflater(context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        MenuBuilder menuModel = this.menu;
        // Re-runs the callback's prepare step on the same menu model; onMenuModeChange relies on
        // this to refresh the items.
        this.callback.onPrepareActionMode(this, menuModel);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null clears both the bar's custom view and the cached reference.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolves the resource id with the supplied context, then delegates to the CharSequence
        // overload; setTitle(int) does the same.
        String string = this.context.getString(i);
        this.setSubtitle(string);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        String string = this.context.getString(i);
        this.setTitle(string);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        // Keeps the base class's stored hint in step with what the bar view is told.
        super.setTitleOptionalHint(optional);
        this.actionBarView.setTitleOptional(optional);
    }
}
