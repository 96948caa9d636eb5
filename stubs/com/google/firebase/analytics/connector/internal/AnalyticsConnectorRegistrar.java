// Stand-in for Firebase's AnalyticsConnectorRegistrar: makes the analytics connector from the app's context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import androidx.appcompat.widget.y2_2;

public class AnalyticsConnectorRegistrar {

    /** The analytics connector of one app. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }

    public static Connector _lambda$getComponents$0(y2_2 container) {
        return new Connector(container.a(Context.class));
    }
}
