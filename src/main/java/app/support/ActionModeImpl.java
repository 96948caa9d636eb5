package app.support;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.support.menu.MenuCallback;
import app.support.menu.MenuModel;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public boolean finished;
    public final ActionModeCallback callback;
    public final Context context;
    public final MenuModel menu;
    public final ActionBarContextView actionBarView;
    public WeakReference customViewRef;

    public ActionModeImpl(Context context, ActionBarContextView view, ActionModeCallback actionModeCallback) {
        this.context = context;
        this.actionBarView = view;
        this.callback = actionModeCallback;
        MenuModel menuModel = new MenuModel(view.getContext());
        // The menu reports to this mode, which forwards clicks and prepare requests to callback.
        menuModel.showAsAction = 1;
        this.menu = menuModel;
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        // finish is idempotent; the accessibility event and onFinished fire only once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
        this.actionBarView.sendAccessibilityEvent(32);
        this.callback.onFinished(this);
    }

    @Override
    public final void invalidate(MenuModel menuModel) {
        // The callback prepares the menu before the context view's presenter is updated.
        this.refreshMenu();
        androidx.appcompat.widget.m_2 menuPresenter = this.actionBarView.o;
        if (menuPresenter != null) {
            menuPresenter.l();
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final boolean onMenuItemClicked(MenuModel menuModel, MenuItem menuItem) {
        return this.callback.onItemClicked(this, menuItem);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        Context context = this.actionBarView.getContext();
        return new ActionMenuInflater(context);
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
    public final void refreshMenu() {
        MenuModel menuModel = this.menu;
        this.callback.onPrepare(this, menuModel);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.D;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Held weakly so this mode does not keep the view alive. Passing null clears the
        // reference.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolved through the context given to the constructor, not the context of the view.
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
    public final void setTitleOptional(boolean optional) {
        // Stored both on this mode and on the context view. isTitleOptional reads the view's
        // field.
        this.titleOptional = optional;
        this.actionBarView.setTitleOptional(optional);
    }
}
