/*
 * Turns a PushNotification into an analytics event and sends it through AnalyticsTracker, once
 * when the push is received and once when it is opened. Each method copies the push fields into
 * locals and passes them to the event by name. Neither method keeps state, so the two may be
 * called in any order.
 */
package push.notification

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AppPushOpened
import app.analytics.events6.AppPushReceived

class PushTracker(private val analytics: AnalyticsTracker) : PushTracker2 {

    override fun trackOpened(push: PushNotification) {
        val pushId = push.id
        val title = push.title
        val body = push.body
        val action = push.action
        val category = push.category
        val hasImage = push.hasImage
        val hasSound = push.hasSound
        val deeplink = push.deepLink
        val provider = push.provider
        val userId = push.userId
        val broadcastType = push.broadcastType
        // The local named priority holds the push's externalId and is sent as pushExternalId.
        val priority = push.externalId
        val event =
            AppPushOpened(
                pushId = pushId,
                action = action,
                hasImage = hasImage,
                title = title,
                body = body,
                category = category,
                hasSound = hasSound,
                deeplink = deeplink,
                provider = provider,
                userId = userId,
                broadcastType = broadcastType,
                pushExternalId = priority
            )
        // Only ProviderType.FASTER is listed, so the event is sent to that provider alone.
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun trackReceived(push: PushNotification) {
        val pushId = push.id
        val title = push.title
        val body = push.body
        val action = push.action
        val category = push.category
        val hasImage = push.hasImage
        val hasSound = push.hasSound
        // The silent flag and timestamp are read only on receipt; AppPushOpened is built without
        // them, so the opened event lacks both.
        val silent = push.isSilent
        val pushTimestamp = push.timestamp
        val deeplink = push.deepLink
        val provider = push.provider
        val userId = push.userId
        val broadcastType = push.broadcastType
        val priority = push.externalId
        val event =
            AppPushReceived(
                pushId = pushId,
                action = action,
                hasImage = hasImage,
                isSilent = silent,
                title = title,
                body = body,
                category = category,
                hasSound = hasSound,
                pushTimestamp = pushTimestamp,
                deeplink = deeplink,
                provider = provider,
                userId = userId,
                broadcastType = broadcastType,
                pushExternalId = priority
            )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }
}
