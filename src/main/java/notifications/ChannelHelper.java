package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel that push messages with a deep link are posted on
 * ("push_notification_deeplink"). prepareChannel builds it once; createDeeplinkChannel hands it
 * out for registering with the NotificationManager.
 */
public final class ChannelHelper {
    public static final String DEEPLINK_CHANNEL_ID = "push_notification_deeplink";

    private static NotificationChannel deeplinkChannel;

    private ChannelHelper() {
    }

    public static synchronized void prepareChannel() {
        if (deeplinkChannel == null) {
            deeplinkChannel = new NotificationChannel(DEEPLINK_CHANNEL_ID, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static synchronized NotificationChannel createDeeplinkChannel() {
        prepareChannel();
        return deeplinkChannel;
    }
}
