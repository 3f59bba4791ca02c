package app.push.resources

import br.com.miretec.R

/**
 * Small icon of the push notifications: the app logo, as on the app's other notifications.
 */
object NotificationIdRes {
    val id: Int = R.drawable.ic_logo
}
