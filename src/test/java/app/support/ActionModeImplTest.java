/*
 * Checks that ActionModeImpl hands its menu work to the given callback. invalidate calls
 * onPrepareActionMode with the current menu, and a menu item action reaches onActionItemClicked.
 * finish calls onDestroyActionMode just once, even when it is called twice. The calls list records
 * each callback in order, so one assertion covers the whole sequence.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.alnevio.obtero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionModeImplTest {
    @Test
    public void forwardsClicksPreparesMenuAndFinishesOnce() {
        // The context is wrapped in an AppCompat theme, and both the context view and the mode are
        // built from it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);
        List<String> calls = new ArrayList<>();
        ActionModeImpl mode = new ActionModeImpl(context, new ActionBarContextView(context), new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                calls.add("prepare " + menu.size());
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                calls.add("click " + item.getItemId());
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                calls.add("finish");
            }
        });
        // The item is added after construction, so the prepare call triggered by invalidate sees a
        // menu of size 1.
        mode.getMenu().add(0, 7, 0, "Share");
        mode.invalidate();
        // The result is true because the click callback returns true for the item with id 7.
        assertTrue(mode.getMenu().performIdentifierAction(7, 0));
        mode.finish();
        // The second finish must not reach onDestroyActionMode again, so the expected list holds a
        // single finish.
        mode.finish();
        assertEquals(Arrays.asList("prepare 1", "click 7", "finish"), calls);
    }
}
