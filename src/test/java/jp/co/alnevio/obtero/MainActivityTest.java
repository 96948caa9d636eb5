/*
 * Tests the app from its launcher intent: the terms screen on first start, the calendar once
 * agreed, the footer tabs and header, back handling, settings and logout. The public static
 * helpers launch, idle, shown, emptyStore and agree are shared with the stamp and diagnosis tests.
 * Main-looper work runs only when idle is called, so each click or launch is followed by idle to
 * let posted fragment work and delays run before the next check. Native graphics mode lets views
 * be drawn into bitmaps for pixel checks and a saved screenshot.
 */
package jp.co.alnevio.obtero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calendarinput.CalendarFragment;
import app.common.ComponentTracker;
import app.common.MainHelper;
import app.lasttab.LastTabFragment;
import app.stamp.StampFragment;
import base.BaseFragment;
import diagnose.DiagnoseFirstFragment;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import ui.login.LoginFragment;

import static org.robolectric.Shadows.shadowOf;

/** The start, the terms screen, the tabs and back, as a user meets them from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Starts the app as the launcher does and runs past the splash. */
    public static MainActivity launch() {
        // The explicit intent carries the main action and launcher category, as the system sends
        // when the app is started from the launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("jp.co.alnevio.obtero", MainActivity.class.getName());
        // setup moves the activity through create, start and resume and makes it visible before
        // the idle that follows.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idle(500);
        return controller.get();
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; 0 runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Fragment shown(MainActivity activity) {
        // Returns the fragment now in the container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Empties the store the screens share, so each test starts from no records. */
    public static void emptyStore() {
        // Realm allows deletes only inside a write transaction, and the commit is what writes the
        // emptied store.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    public static void agree() {
        // commit writes synchronously, so a launch right after sees the agreement.
        ComponentTracker.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isAgreed", true).commit();
    }

    /** The view as it is drawn. */
    static Bitmap picture(View view) {
        // The bitmap takes the view's laid-out size, so the view must already be measured; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The start command: runs past the splash, prints the screen and saves its picture. */
    @Test
    public void startShowsTermsThenCalendarOnceAgreed() throws Exception {
        MainActivity activity = launch();
        Fragment fragment = shown(activity);
        assertTrue(fragment instanceof LoginFragment);
        // The splash view is gone once the launch has idled past it.
        assertEquals(View.GONE, activity.findViewById(R.id.splashScreen).getVisibility());
        System.out.println("Screen: " + fragment.getClass().getName() + " \"" + ((BaseFragment) fragment).getTitle() + "\"");
        Bitmap bitmap = picture(activity.getWindow().getDecorView());
        // The directory is created first so the picture can be written to target/screen.png.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // With the agreement stored, a new launch lands on the calendar instead of the terms
        // screen.
        agree();
        assertTrue(shown(launch()) instanceof CalendarFragment);
    }

    @Test
    public void agreeingKeepsTheAgreementAndShowsTheCalendar() {
        MainActivity activity = launch();
        View login = activity.findViewById(R.id.loginButton);
        // The login button stays disabled until the terms box is checked.
        assertFalse(login.isEnabled());
        activity.findViewById(R.id.termsCheckBox).performClick();
        assertTrue(login.isEnabled());
        login.performClick();
        // The progress dialog shows at once on the click. The 1000 ms idle then lets the agreement
        // be saved and the calendar shown.
        assertTrue(MainHelper.progressHud.mProgressDialog.isShowing());
        idle(1000);
        assertTrue(ComponentTracker.getPreferences(activity).getBoolean("isAgreed", false));
        assertTrue(shown(activity) instanceof CalendarFragment);
    }

    @Test
    public void footerTabsHeaderTitleAndBack() {
        MainActivity activity = launch();
        agree();
        // Tab 5 opens the settings screen, whose header title is checked next.
        MainHelper.showTab(5);
        idle(0);
        assertTrue(shown(activity) instanceof LastTabFragment);
        assertEquals("設定", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        // The back button shows on the header: its drawn centre is not the header's colour.
        View back = activity.findViewById(R.id.backButton);
        View header = (View) back.getParent();
        Bitmap picture = picture(header);
        // The pixel at the header's right edge, at the back button's mid height, stands for the
        // header colour. The button's centre pixel must differ from it.
        assertNotEquals(picture.getPixel(header.getWidth() - 1, back.getHeight() / 2), picture.getPixel(back.getWidth() / 2, back.getHeight() / 2));
        activity.findViewById(R.id.stampButton).performClick();
        idle(0);
        assertTrue(shown(activity) instanceof StampFragment);
        activity.findViewById(R.id.diagnoseButton).performClick();
        idle(0);
        assertTrue(shown(activity) instanceof DiagnoseFirstFragment);
        activity.findViewById(R.id.movieButton).performClick();
        // The movie tab starts a view intent instead of showing a fragment, so the next started
        // activity is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Back on a tab with an empty back stack shows the calendar, and the calendar's back leaves.
        activity.findViewById(R.id.backButton).performClick();
        idle(0);
        assertTrue(shown(activity) instanceof CalendarFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsOpenNotificationsAndLogoutDropsTheAgreement() {
        MainActivity activity = launch();
        agree();
        MainHelper.showTab(5);
        idle(0);
        activity.findViewById(R.id.pushSettingButton).performClick();
        // The notification button starts the system's app notification settings screen.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.logoutButton).performClick();
        idle(0);
        // Logout clears isAgreed, so the terms screen is shown again.
        assertFalse(ComponentTracker.getPreferences(activity).getBoolean("isAgreed", false));
        assertTrue(shown(activity) instanceof LoginFragment);
    }
}
