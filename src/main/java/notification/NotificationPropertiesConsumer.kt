/*
 * Has a single method, so a lambda taking NotificationProperties can implement it.
 */
package notification

fun interface NotificationPropertiesConsumer {

    fun apply(properties: NotificationProperties)
}
