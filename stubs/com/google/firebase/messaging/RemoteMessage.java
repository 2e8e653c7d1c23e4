// Stand-in for Firebase Cloud Messaging (not served by Maven): messages arrive as Intents with the FCM extras; see README.
package com.google.firebase.messaging;

import android.os.Bundle;

/** A message as the service's intent carries it: its "gcm.notification.title" / "body" extras are the notification part; a data-only message has none. */
public final class RemoteMessage {

    private final Bundle bundle;

    RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        if (!bundle.containsKey("gcm.notification.title") && !bundle.containsKey("gcm.notification.body")) {
            return null;
        }
        return new Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
