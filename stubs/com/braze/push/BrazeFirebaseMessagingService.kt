// Stand-in for com.braze.push.BrazeFirebaseMessagingService (Braze Android SDK, not served): shows a Braze data
// push as a notification and broadcasts the SDK's received/opened intents to the app with the push's extras.
package com.braze.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class BrazeFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleBrazeRemoteMessage(this, remoteMessage)
    }

    companion object {
        const val NOTIFICATION_RECEIVED = "com.braze.push.intent.NOTIFICATION_RECEIVED"
        const val NOTIFICATION_OPENED = "com.braze.push.intent.NOTIFICATION_OPENED"
        const val NOTIFICATION_DELETED = "com.braze.push.intent.NOTIFICATION_DELETED"
        private const val DEFAULT_CHANNEL_ID = "com_appboy_default_notification_channel"

        /** A Braze push carries "_ab" = "true" in its data. */
        @JvmStatic
        fun isBrazePushNotification(remoteMessage: RemoteMessage): Boolean =
            remoteMessage.data["_ab"]?.toBoolean() == true

        /**
         * Returns false (and does nothing) for messages that are not Braze pushes. Otherwise shows the
         * notification (title "t", text "a"; none when "t" is empty) and broadcasts NOTIFICATION_RECEIVED;
         * tapping the notification broadcasts NOTIFICATION_OPENED, deleting it NOTIFICATION_DELETED.
         */
        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
            if (!isBrazePushNotification(remoteMessage)) return false
            val extras = Bundle()
            remoteMessage.data.forEach { (key, value) -> extras.putString(key, value) }
            val notificationId = (extras.getString("cid") ?: remoteMessage.messageId ?: extras.toString()).hashCode()
            val title = extras.getString("t")
            if (!title.isNullOrEmpty()) {
                val manager = NotificationManagerCompat.from(context)
                val channelId = extras.getString("ab_nc") ?: DEFAULT_CHANNEL_ID
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(channelId, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
                val notification = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(context.applicationInfo.icon)
                    .setContentTitle(title)
                    .setContentText(extras.getString("a"))
                    .setAutoCancel(true)
                    .setContentIntent(broadcast(context, NOTIFICATION_OPENED, extras, notificationId))
                    .setDeleteIntent(broadcast(context, NOTIFICATION_DELETED, extras, notificationId + 1))
                    .build()
                if (manager.areNotificationsEnabled()) {
                    try {
                        manager.notify(notificationId, notification)
                    } catch (denied: SecurityException) {
                        // POST_NOTIFICATIONS not granted: the push is still reported as received.
                    }
                }
            }
            context.sendBroadcast(Intent(NOTIFICATION_RECEIVED).setPackage(context.packageName).putExtras(extras))
            return true
        }

        private fun broadcast(context: Context, action: String, extras: Bundle, requestCode: Int): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(action).setPackage(context.packageName).putExtras(extras),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
