// Stand-in for Firebase's FirebaseMessaging (push messaging is not used here).
package com.google.firebase.messaging;

/**
 * No members; the real class has getInstance, getToken and topic subscription.
 */
public final class FirebaseMessaging {
}
