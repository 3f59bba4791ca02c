/*
 * Builds a high-priority chat notification whose tap opens DeepLinkActivity with an open-chat
 * deep-link action and a chat URI. The received-message callback only delegates to the Firebase
 * base class. The notification path takes its channel ID and extra key from the companion
 * constants.
 */
package br.com.miretec.core.service

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.ContextCompat
import br.com.miretec.R
import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Calendar

/**
 * [AppFirebaseMessagingService] recebe as mensagens do Firebase.
 */
class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    // Monta uma notificação de chat que abre a DeepLinkActivity com a ação de abrir o chat.
    private fun handleNotification() {
        val deepLinkAction = Intent().putExtra(EXTRA_DEEP_LINK_ACTION, DeepLinkAction.OpenChat)
        // Calling putExtra just before guarantees that extras is non-null, so the assertion holds;
        // the resulting bundle is passed to DeepLinkActivity.createIntent.
        val deepLinkActivityIntent = DeepLinkActivity.createIntent(this, deepLinkAction.extras!!)

        deepLinkActivityIntent.data = Uri.parse("ifood://chat")

        // With request code and flags both zero, a later equal intent gets the existing
        // PendingIntent back, along with its original extras.
        val deepLinkActivityPendingIntent = PendingIntent.getActivity(this, 0, deepLinkActivityIntent, 0)

        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_logo)
            color = ContextCompat.getColor(applicationContext, R.color.ifood_red)
            setContentTitle(getString(R.string.cx_chat_notification_title))
            setContentText(getString(R.string.cx_chat_notification_content))
            setContentIntent(deepLinkActivityPendingIntent)
            // Auto-cancel removes the notification once its content intent is tapped.
            setAutoCancel(true)
            setDefaults(-1)
            priority = NotificationCompat.PRIORITY_HIGH
        }

        val manager = NotificationManagerCompat.from(this)
        val calendar = Calendar.getInstance()

        // The ID is the current epoch milliseconds cut to Int (the low 32 bits), so notifications
        // posted in different milliseconds get distinct IDs instead of replacing each other.
        manager.notify(calendar.timeInMillis.toInt(), notificationBuilder.build())
    }

    companion object {
        private const val EXTRA_DEEP_LINK_ACTION = "EXTRA_DEEP_LINK_ACTION"
        private const val NOTIFICATION_CHANNEL_ID = "ifood_chat"
    }
}
