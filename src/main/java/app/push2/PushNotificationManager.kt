/*
 * Holds one notification payload and forwards two calls: property updates go to the properties
 * consumer, and named action handlers go to the action handler. When the event mapper, setup and
 * action handler are left at their defaults, each is built from this same payload instance, so all
 * three share it.
 */
package app.push2

import actions.ActionHandler
import actions.DefaultActionHandler
import actions.NotificationActionHandler
import app.notification.NotificationSetup
import events.PushEventMapper
import listeners.PushHandledListener
import notification.NotificationChannelApplier
import notification.NotificationProperties
import notification.NotificationPropertiesConsumer
import payload.NotificationPayload

class PushNotificationManager(
    private val notificationPayload: NotificationPayload,
    private val notificationPropertiesHandler: NotificationPropertiesConsumer,
    private val pushHandledListener: PushHandledListener?,
    private val pushEventMapper: PushEventMapper = PushEventMapper(notificationPayload),
    private val messagingService: NotificationSetup = NotificationSetup(
        notificationPayload = notificationPayload
    ),
    private val notificationActionHandler: NotificationActionHandler = DefaultActionHandler(notificationPayload)
) {

    /**
     * Creates a new payload and a NotificationChannelApplier, so callers only supply the listener,
     * which may be null.
     */
    constructor(pushHandledListener: PushHandledListener?) : this(
        notificationPayload = NotificationPayload(),
        notificationPropertiesHandler = NotificationChannelApplier(),
        pushHandledListener = pushHandledListener
    )

    fun updateProperties(properties: NotificationProperties) {
        notificationPropertiesHandler.apply(properties)
    }

    /**
     * The registration is handed to the action handler unchanged; a duplicate name is handled by
     * that handler, not here.
     */
    fun registerActionHandler(name: String, handler: ActionHandler) {
        notificationActionHandler.register(name, handler)
    }
}
