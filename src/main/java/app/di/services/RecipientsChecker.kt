/*
 * Implements that contract by matching each recipient against the ChatRecipients consumer code,
 * and treats a null list as a match.
 */
package app.di.services

import br.com.miretec.chat.domain.model.ChatRecipients

class RecipientsChecker : RecipientsCheck {
    override fun includesConsumer(
        recipients: List<String>?
    ): Boolean {
        // A missing recipient list counts as including the consumer
        if ( recipients == null ) {
            return true
        }
        // Case is ignored, and an empty list returns false.
        return recipients.any { recipient ->
            recipient.equals(
                ChatRecipients.CONSUMER.code,
                ignoreCase = true
            )
        }
    }
}
