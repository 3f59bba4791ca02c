/*
 * Pairs a title and content with an optional tokenized-card flag and the message kinds it applies
 * to.
 */
package app.wallet.config

data class InformativeMessage(
    val title: String,
    val content: String,
    val isCardTokenized: Boolean?,
    val informativeMessagesPaymentTypesEnabledInMessage: List<InformativeMessageKind>
)
