/*
 * Holds a notification payload together with a builder factory; the factory defaults to a new
 * NotificationBuilderFactory when none is passed.
 */
package app.notification

import payload.NotificationPayload
import app.state2.NotificationBuilderFactory

class NotificationSetup(
    private val notificationBuilderFactory: NotificationBuilderFactory = NotificationBuilderFactory(),
    private val notificationPayload: NotificationPayload
)
