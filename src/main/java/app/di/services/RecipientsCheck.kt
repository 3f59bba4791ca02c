/*
 * Contract for deciding whether a list of recipient codes covers the consumer.
 */
package app.di.services

interface RecipientsCheck {
    fun includesConsumer(
        recipients: List<String>?
    ): Boolean
}
