// Stand-in for Firebase's AnalyticsConnectorRegistrar: makes the analytics connector from the app's context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {

    /** The analytics connector of one app. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }

    public static Connector _lambda$getComponents$0(ComponentContainer container) {
        // Takes only the Context; the real lambda also gets FirebaseApp and a Subscriber.
        return new Connector(container.get(Context.class));
    }
}
