/*
 * Declares a single boolean on/off check, leaving its source to implementations.
 */
package app.factory.notification

interface FeedCardFlag {
    fun isEnabled(): Boolean
}
