/*
 * Checks binder proxies, parcelable round trips, intent starters, key wrapping and lookup of
 * strings by resource name under Robolectric. roundTrip writes each parcelable and reads it back
 * through its CREATOR. It also requires the reader to use exactly the bytes the writer produced.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import certificate.CertificateData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapperStub;

/** Binder calls, parcels, intent starters, keys and strings by name (L3-L7). */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesCallsTest {

    @Test
    public void proxyGetsCertificateDataAndVersionThroughTheStub() {
        byte[] certificate = {1, 2, 3};
        CertDataProxy proxy = new CertDataProxy(new CertificateData(certificate, 7));
        assertEquals(7, proxy.getVersion());
        // The proxy and stub run in the same process, so unwrap gives the bytes back instead of
        // null.
        assertArrayEquals(certificate, (byte[]) ObjectWrapperStub.unwrap(proxy.getCertData()));
    }

    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to 0 must come before reading, or the creator would start at the end of the
        // written data.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // Equal size and position mean the reader took every field the writer wrote, no more and
        // no less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void eachParcelReadsBackWhatItWrote() {
        ListParcel list = roundTrip(new ListParcel(1, Arrays.asList("a", 2)), ListParcel.CREATOR);
        assertEquals(Arrays.asList("a", 2), list.items);
        Account account = new Account("user@example.com", "com.google");
        AccountSignInParcel signIn = roundTrip(new AccountSignInParcel(2, account, 5, new GoogleSignInAccount("user@example.com")),
                AccountSignInParcel.CREATOR);
        assertEquals(account + " 5 user@example.com", signIn.account + " " + signIn.flags + " " + signIn.signInAccount.email);
        SettingsParcel settings = roundTrip(new SettingsParcel(3, true, false, 4, 600), SettingsParcel.CREATOR);
        assertEquals("3 true false 4 600", settings.version + " " + settings.enabled + " " + settings.notify + " " + settings.priority + " " + settings.timeout);
    }

    @Test
    public void startersKeysAndStringsByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityIntentStarter(activity, null).start();
        new FragmentIntentStarter(new Intent("next"), LifecycleCallback.getFragment(activity)).start();
        // The two starts leave exactly one activity started for a result, with request code 2, and
        // a second poll finds none.
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A null key wraps to a value equal to EMPTY.
        assertEquals(KeyWrapper.EMPTY, new KeyWrapper(null));
        ResourceStringLookup lookup = new ResourceStringLookup(activity);
        assertEquals("Google Play 開発者サービスで問題が発生しました。", lookup.getStringByName("common_google_play_services_unknown_issue"));
        // A name with no string resource gives null.
        assertNull(lookup.getStringByName("no_such_string"));
    }
}
