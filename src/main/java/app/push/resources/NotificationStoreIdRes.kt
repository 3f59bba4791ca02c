package app.push.resources

import br.com.miretec.R

/**
 * Accent colour of the push notifications: the brand red, as on the app's other notifications.
 */
object NotificationStoreIdRes {
    val id: Int = R.color.ifood_red
}
