/*
 * Handles Firebase Cloud Messaging callbacks. A data message whose source is push_notification
 * becomes a notification that opens its deeplink URI with an ACTION_VIEW intent when tapped. Each
 * new registration token is sent to the analytics tracker, which is fetched from the app component
 * when the service instance is constructed, before either callback runs.
 */
package mironor.scanner.docs.pdf.utils.pushnotifications

import adapters2.AppComponentProvider
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.AnalyticsTracker
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mironor.scanner.docs.pdf.R
import notifications.ChannelHelper

class MironorFirebaseService : FirebaseMessagingService() {
  lateinit var analyticsUtils: AnalyticsTracker

  init {
    analyticsUtils = AppComponentProvider.getAppComponent().createAnalyticsTracker()
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // A message with an empty data map, or with any other source, produces no notification.
    if (remoteMessage.data.isNotEmpty()) {
      if(remoteMessage.data["source"] != null && remoteMessage.data["source"] == "push_notification") {
        val deepLink = remoteMessage.data["deeplink"]
        val notificationIntent = Intent(Intent.ACTION_VIEW)
        notificationIntent.data = Uri.parse(deepLink)

        // Title and body come from the message's notification part, so a data-only push gives a
        // notification with no title or body.
        val notificationTitle = remoteMessage.notification?.title
        val notificationBody = remoteMessage.notification?.body

        // Notification channels exist only from API 26 (O) onward, so older versions skip channel
        // setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

          ChannelHelper.prepareChannel()
          val notificationChannel = ChannelHelper.createDeeplinkChannel()
          val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          notificationManager.createNotificationChannel(notificationChannel)
        }

        // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above. The
        // request code is 0 for every push.
        val pendingIntent = PendingIntent.getActivity(
          this,
          0,
          notificationIntent,
          PendingIntent.FLAG_IMMUTABLE
        )
        // The id is fixed, so a new push replaces any notification from this path that is still
        // showing.
        val notificationId = 23423

        val builder = NotificationCompat.Builder(baseContext, "push_notification_deeplink")
          .setContentTitle(notificationTitle)
          .setSmallIcon(R.drawable.ic_mironor_print_notification_icon)
          .setContentIntent(pendingIntent)
          .setColor(resources.getColor(R.color.darkpuprle))
          .setAutoCancel(true)
          .setStyle(
            NotificationCompat.BigTextStyle()
              .bigText(notificationBody))
        val notification = builder.build()

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManagerCompat.notify(notificationId, notification)
      }
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    // The token itself is passed as the second trackEvent argument, and the last two arguments are
    // null.
    analyticsUtils.trackEvent("fcm_token", token, null, null)
  }
}
