// Stand-in for Firebase Cloud Messaging's message: a data map and an optional notification part.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Built from a data map (null becomes empty) and a notification, where the library builds its
 * message from a Bundle.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? new HashMap<>() : data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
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
