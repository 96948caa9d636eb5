/*
 * Collects app-wide helpers in one class that serves many single-method interfaces. showTab picks
 * a fragment for a 1-based tab number and swaps it into MainActivity's container. The date helpers
 * build calendars and formatters pinned to the Asia/Tokyo zone and the Japanese locale, so dates
 * read and written through them ignore the device zone. Other members answer framework callbacks:
 * they turn task results into bundles or an IOException, register the report encoders, report text
 * direction, check UTF-8 bytes and gate log calls by level. No instance fields exist; the only
 * shared state is in the static fields.
 */
package app.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.components.ComponentContainer;

import com.google.android.gms.internal.measurement.Supplier;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.calendarinput.CalendarFragment;
import app.lasttab.LastTabFragment;
import app.stamp.StampFragment;
import base.BaseFragment;
import clock.Clock;
import coroutine.Key;
import app.date.DateComponents;
import diagnose.DiagnoseFirstFragment;
import diagnose.DiagnoseResultFragment;
import encoder.EncoderConfig;
import encoder.config.Configurator;
import encoder.json.JsonEncoderBuilder;
import factory.ComponentFactory;
import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.R;
import lookup.ValueLookup;
import options.HelperOptions;
import tasks.Continuation;
import tasks.ResultTask;
import tasks.SuccessContinuation;
import tasks.Task;
import android.text.TextUtils;
import textdirection.DirectionAlgorithm;

import report.SectionEight;
import report.SectionEighteen;
import report.SectionEleven;
import report.SectionFifteen;
import report.SectionFive;
import report.SectionFour;
import report.SectionFourteen;
import report.SectionNine;
import report.SectionNineteen;
import report.SectionOne;
import report.SectionSeven;
import report.SectionSeventeen;
import report.SectionSix;
import report.SectionSixteen;
import report.SectionTen;
import report.SectionThirteen;
import report.SectionThree;
import report.SectionTwelve;
import report.SectionTwenty;
import report.SectionTwentyOne;
import report.SectionTwentyTwo;
import report.SectionTwo;

/**
 * Instances carry no fields, so every constant below behaves the same; they differ only by object
 * identity.
 */
public final class MainHelper
    implements Supplier,
    ComponentFactory,
    DirectionAlgorithm,
    Configurator,
    ValueLookup,
    Key,
    Continuation,
    SuccessContinuation,
    Clock {
    public static final MainHelper instanceM = new MainHelper();
    public static final MainHelper instanceN = new MainHelper();
    public static final MainHelper instanceO  = new MainHelper();
    public static final MainHelper instanceP = new MainHelper();
    public static final MainHelper instanceQ = new MainHelper();
    public static final MainHelper instanceR = new MainHelper();
    public static final MainHelper instanceS = new MainHelper();
    public static final MainHelper instanceT = new MainHelper();
    public static final MainHelper instanceU  = new MainHelper();
    public static final MainHelper instanceV = new MainHelper();
    public static final MainHelper instanceX = new MainHelper();
    public static final MainHelper instanceY = new MainHelper();
    public static final MainHelper instanceZ = new MainHelper();
    /**
     * Filled lazily by getSharedInstance; it is a separate object from every constant above.
     */
    public static  MainHelper instance;
    public static com.kaopiz.kprogresshud.KProgressHUD progressHud;

    public MainHelper() {}

    public MainHelper(int capacity) {
        new IdentityHashMap<>();
    }

    public MainHelper(HelperOptions options) {}

    // tabType is 1-based; the second tab shows no fragment from here.
    public static void showTab(int tabType) {
        // Nothing happens while no MainActivity instance is set.
        MainActivity activity = MainActivity.instance;
        BaseFragment fragment = null;
        if (activity != null) {
            // Worked mapping: tab 1 shows CalendarFragment, 2 returns at once, 3 StampFragment, 4
            // a diagnose fragment and 5 LastTabFragment; any other number leaves fragment null, so
            // no transaction is made.
            int fragType = tabType -1;
            if(0 != fragType) {
                if (1 == fragType) {
                    return;
                }
                else if (2 == fragType) {
                    fragment = new StampFragment();
                }
                else if (3 == fragType) {
                    SharedPreferences prefs = ComponentTracker.getPreferences(activity);
                    // A missing or empty stored id selects the first diagnose fragment and any
                    // non-empty id selects the result fragment; for example, tab 4 with nothing
                    // saved opens DiagnoseFirstFragment.
                    String str = prefs.getString("diagnoseResultId", "");
                    boolean isEmpty = TextUtils.isEmpty(str);
                    if (isEmpty) {
                        fragment = new DiagnoseFirstFragment();
                    } else {
                        fragment = new DiagnoseResultFragment();
                    }
                }
                else if (4 == fragType) {
                    fragment = new LastTabFragment();
                }
            } else {
                fragment = new CalendarFragment();
            }
            if (fragment != null) {
                androidx.fragment.app.FragmentActivity hostActivity = MainActivity.instance;
                androidx.fragment.app.FragmentManager fm = hostActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragT = fm.beginTransaction();
                // replace removes whatever fragments the container holds before adding the new
                // one, so only one tab fragment is attached there at a time.
                fragT.replace(R.id.fragmentContainer, fragment);
                // Commit right away without adding to the back stack.
                fragT.disallowAddToBackStack();
                fragT.commit();
            }
        }
    }

    /**
     * Reads the fields in Tokyo time whatever the device zone; Calendar months are 0-based, so
     * March comes back as 2 + 1 = 3.
     */
    public static DateComponents toDateFields(Date date) {
        Calendar calendar = newCalendar();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return new DateComponents(year, month, day, hour, minute);
    }

    /**
     * Takes a 1-based month. Seconds and milliseconds stay 0 from newCalendar, and the default
     * lenient Calendar rolls over out-of-range fields, so month 13 of a year becomes January of
     * the next year.
     */
    public static Date makeDate(int year, int month, int day, int hour, int minute) {
        Calendar calendar = newCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date time = calendar.getTime();
        return time;
    }

    public static String formatDate(Date date, String format) {
        // A fresh formatter is made for each call, so no SimpleDateFormat instance is shared
        // between callers.
        SimpleDateFormat fmt = newDateFormat(format);
        String  str = fmt.format(date);
        return str;
    }

    /**
     * Starts from the current instant and clears the time, which leaves today's midnight in Tokyo;
     * callers that set only some fields keep today's date for the rest.
     */
    public static Calendar newCalendar() {
        String timeZone = "Asia/Tokyo";
        TimeZone tz1 = TimeZone.getTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance(tz1, Locale.JAPANESE);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The Japanese locale makes text fields such as month or weekday names come out in Japanese,
     * and the zone makes the output Tokyo wall-clock time.
     */
    public static SimpleDateFormat newDateFormat(String format) {
        SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.JAPANESE);
        TimeZone tz1 = TimeZone.getTimeZone("Asia/Tokyo");
        fmt.setTimeZone(tz1);
        return fmt;
    }

    /**
     * Synchronized so that concurrent first calls all get the single object created here.
     */
    public static synchronized MainHelper getSharedInstance() {
        if(instance == null) {
            instance = new MainHelper();
        }
        return instance;
    }

    // Bit 16 of mask drops the negative button, bit 32 drops the click listener.
    public static void showAlert(Context context, String message, String title, DialogInterface.OnClickListener clickListener, int mask) {
        // Worked example: mask 48 sets both bits and gives an OK-only dialog whose OK button has
        // no listener and still dismisses on tap.
        if((mask & 16) != 0)
         title = null;
        if((mask & 32) != 0)
            clickListener = null;
        // A null context shows nothing and raises no error.
        if (context != null) {
            // The dialog title is always empty; the title parameter only labels the negative
            // button, which has no listener and just dismisses.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setTitle("")
                    .setMessage(message)
                    .setPositiveButton("OK", clickListener);
                if (title != null) {
                    dialogBuilder.setNegativeButton(title, null);
                }
                dialogBuilder.show();
        }
    }

    // Checks bytes [start, limit) for well-formed UTF-8; a sequence cut off at the limit is not valid.
    public static boolean isValidUtf8(byte[] bytesF, int start, int limit) {
        // Fast path: skip leading bytes 0 to 127, which are single-byte characters; an empty range
        // or an all-ASCII range returns true at once.
        int byteF = start;
        while (byteF < limit && bytesF[byteF] >= 0) {
            byteF++;
        }
        if (byteF >= limit) {
            return true;
        }
        while (byteF < limit) {
            int next = byteF + 1;
            byte iByte = bytesF[byteF];
            if (iByte >= 0) {
                byteF = next;
            } else if (iByte < -32) {
                if (next >= limit) {
                    return false;
                }
                if (iByte >= -62) {
                    int afterSecond = next + 1;
                    // A continuation byte is 0x80 to 0xBF, which as a signed byte is -128 to -65,
                    // hence the <= -65 tests.
                    if (bytesF[next] <= -65) {
                        byteF = afterSecond;
                        continue;
                    }
                }
                return false;
            } else if (iByte < -16) {
                if (next >= limit - 1) {
                    return false;
                }
                int third = next + 1;
                byte b = bytesF[next];
                if (b > -65 || ((iByte == -32 && b < -96) || ((iByte == -19 && b >= -96) || bytesF[third] > -65))) {
                    return false;
                }
                byteF = third + 1;
            } else if (next < limit - 2) {
                int third = next + 1;
                byte b2 = bytesF[next];
                // The shift puts the lead's low bits above the second byte, and the result is 0
                // only for leads 0xF0 to 0xF4, with 0xF0 needing a second byte of at least 0x90
                // and 0xF4 one below 0x90. For example, lead 0xF0 (-16) shifts to 0, and second
                // byte 0x8F (-113) gives -113 + 112 = -1, whose >> 30 is -1, so that overlong form
                // fails; lead 0xF5 gives 0x50000000, which is too large.
                if (b2 <= -65 && (((iByte << 28) + (b2 + 112)) >> 30) == 0) {
                    int fourth = third + 1;
                    if (bytesF[third] > -65 ) {
                        return false;
                    }
                    byteF = fourth + 1;
                    if (bytesF[fourth] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                // Four-byte sequence cut off at the limit: its partial state is never 0.
                int remaining = limit - next;
                int state = iByte;
                if (remaining == 0) {
                    if (state > -12) {
                        state = -1;
                    }
                } else if (remaining == 1) {
                    byte second = bytesF[next];
                    state = (state <= -12 && second <= -65) ? (second << 8) ^ state : -1;
                } else if (remaining == 2) {
                    byte second = bytesF[next];
                    byte thirdByte = bytesF[next + 1];
                    state = (state <= -12 && second <= -65 && thirdByte <= -65)
                            ? (thirdByte << 16) ^ (state ^ (second << 8)) : -1;
                } else {
                    // Unreachable: this branch runs only when next is at least limit - 2 and at
                    // most limit, so remaining is 0, 1 or 2.
                    throw new AssertionError();
                }
                // So any four-byte sequence cut off at the limit makes the whole check false, the
                // same as the shorter cut-off cases above.
                return state == 0;
            }
        }
        // Reached when the loop ends exactly at the limit after a complete sequence.
        return true;
    }

        @Override
        public Object get() {
            // Using this helper as a Supplier always fails; no value can be supplied.
            throw new IllegalStateException();
        }

        @Override
        public String lookup(String str, String str2) {
            // Returns null for every pair of arguments.
            return null;
        }

        // Returns 0 when the first strongly directional character is right-to-left,
        // 1 when it is left-to-right and 2 when none is found in the first count characters.
        @Override
        public int checkDirection(CharSequence csq, int count) {
            // count must not exceed csq.length(), since charAt is called for each index below it
            // until a strong character is found.
            int charCount = count;
            int directionality = 2;
            int index = 0;
            while (index < charCount && directionality == 2) {
                // The cases are Character's directionality codes: 0 left-to-right, 1
                // right-to-left, 2 Arabic right-to-left, 14 and 15 left-to-right embedding and
                // override, 16 and 17 right-to-left embedding and override. Other classes, such as
                // digits and spaces, leave the result at 2 and the scan goes on; for example, "12
                // ab" returns 1 at index 3.
                switch (Character.getDirectionality(csq.charAt(index))) {
                    case 0:
                        directionality = 1;
                        break;
                    case 1:
                        directionality = 0;
                        break;
                    case 2:
                        directionality = 0;
                        break;
                    case 14:
                    case 15:
                        directionality = 1;
                        break;
                    case 16:
                    case 17:
                        directionality =  0;
                        break;
                }
                index++;
            }
            return directionality;
        }

        public boolean isLoggable(int level) {
            // Info (4) and above always pass; debug (3) and verbose (2) pass only when the
            // "FirebaseCrashlytics" tag is enabled for that level.
            return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
        }

    @Override
    public ResultTask onSuccess(Object obj) {
        // A bundle that carries "google.messenger" is passed on as null. Only bundles without that
        // key reach Tasks.forResult unchanged.
        Bundle bundle = (Bundle) obj;
        boolean hasMessenger = bundle != null && bundle.containsKey("google.messenger");
        if (hasMessenger) {
            bundle = null;
        }
        return Tasks.forResult(bundle);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds the component through the analytics connector registrar and passes the container
        // on unchanged.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    // Registers each report model class and its implementation with a shared encoder.
    public void registerEncoders(EncoderConfig config) {
        // Each cast needs config to be a JsonEncoderBuilder, or it throws ClassCastException.
        // Keying both the section interface and its Impl class to the same singleton encoder lets
        // either class find it.
        report.SectionOneEncoder sectionOneEncoder = report.SectionOneEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionOne.class, sectionOneEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionOneImpl.class, sectionOneEncoder);
        report.SectionTwoEncoder sectionTwoEncoder = report.SectionTwoEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionTwo.class, sectionTwoEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionTwoImpl.class, sectionTwoEncoder);
        report.SectionThreeEncoder sectionThreeEncoder = report.SectionThreeEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionThree.class, sectionThreeEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionThreeImpl.class, sectionThreeEncoder);
        report.SectionFourEncoder sectionFourEncoder = report.SectionFourEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionFour.class, sectionFourEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionFourImpl.class, sectionFourEncoder);
        report.SectionFiveEncoder sectionFiveEncoder = report.SectionFiveEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionFive.class, sectionFiveEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionFiveImpl.class, sectionFiveEncoder);
        report.SectionSixEncoder sectionSixEncoder = report.SectionSixEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionSix.class, sectionSixEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionSixImpl.class, sectionSixEncoder);
        report.SectionSevenEncoder sectionSevenEncoder = report.SectionSevenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionSeven.class, sectionSevenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionSevenImpl.class, sectionSevenEncoder);
        report.SectionEightEncoder sectionEightEncoder = report.SectionEightEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionEight.class, sectionEightEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionEightImpl.class, sectionEightEncoder);
        report.SectionNineEncoder sectionNineEncoder = report.SectionNineEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionNine.class, sectionNineEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionNineImpl.class, sectionNineEncoder);
        report.SectionTenEncoder sectionTenEncoder = report.SectionTenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionTen.class, sectionTenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionTenImpl.class, sectionTenEncoder);
        report.SectionElevenEncoder sectionElevenEncoder = report.SectionElevenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionEleven.class, sectionElevenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionElevenImpl.class, sectionElevenEncoder);
        report.SectionTwelveEncoder sectionTwelveEncoder = report.SectionTwelveEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionTwelve.class, sectionTwelveEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionTwelveImpl.class, sectionTwelveEncoder);
        report.SectionThirteenEncoder sectionThirteenEncoder = report.SectionThirteenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionThirteen.class, sectionThirteenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionThirteenImpl.class, sectionThirteenEncoder);
        report.SectionFourteenEncoder sectionFourteenEncoder = report.SectionFourteenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionFourteen.class, sectionFourteenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionFourteenImpl.class, sectionFourteenEncoder);
        report.SectionFifteenEncoder sectionFifteenEncoder = report.SectionFifteenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionFifteen.class, sectionFifteenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionFifteenImpl.class, sectionFifteenEncoder);
        report.SectionSixteenEncoder sectionSixteenEncoder = report.SectionSixteenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionSixteen.class, sectionSixteenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionSixteenImpl.class, sectionSixteenEncoder);
        report.SectionSeventeenEncoder sectionSeventeenEncoder = report.SectionSeventeenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionSeventeen.class, sectionSeventeenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionSeventeenImpl.class, sectionSeventeenEncoder);
        report.SectionEighteenEncoder sectionEighteenEncoder = report.SectionEighteenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionEighteen.class, sectionEighteenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionEighteenImpl.class, sectionEighteenEncoder);
        report.SectionNineteenEncoder sectionNineteenEncoder = report.SectionNineteenEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionNineteen.class, sectionNineteenEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionNineteenImpl.class, sectionNineteenEncoder);
        report.SectionTwentyEncoder sectionTwentyEncoder = report.SectionTwentyEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionTwenty.class, sectionTwentyEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionTwentyImpl.class, sectionTwentyEncoder);
        report.SectionTwentyOneEncoder sectionTwentyOneEncoder = report.SectionTwentyOneEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionTwentyOne.class, sectionTwentyOneEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionTwentyOneImpl.class, sectionTwentyOneEncoder);
        report.SectionTwentyTwoEncoder sectionTwentyTwoEncoder = report.SectionTwentyTwoEncoder.INSTANCE;
        ((JsonEncoderBuilder) config).registerEncoder(SectionTwentyTwo.class, sectionTwentyTwoEncoder);
        ((JsonEncoderBuilder) config).registerEncoder(report.SectionTwentyTwoImpl.class, sectionTwentyTwoEncoder);
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        } else if (Log.isLoggable("Rpc", 3)) {
            String str = String.valueOf(task.getException());
            String sb = "Error making request: " + str;
            Log.d("Rpc", sb);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    public long now() {
        // Wall-clock time in milliseconds, so it can jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    public void logDebug(String str) {
        // Debug level 3, so this logs only when the tag is enabled for debug.
        int i = 3;
        if (isLoggable(i)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        // Verbose level 2, which also needs the tag to be enabled.
        int i = 2;
        if (isLoggable(i)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        // Warning level 5 is at or above 4, so isLoggable always passes and every warning is
        // logged with its exception.
        int i =5;
        if (isLoggable(i)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }
}
