/*
 * Callback with a single, argument-free onReady notification.
 */
package app.delivery.droppoint

interface DropPointListener {
    fun onReady()
}
