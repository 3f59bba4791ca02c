package app.wallet.config

/**
 * The informative messages of one configuration entry, in their configured order.
 */
data class InformativeMessageList(
    val messages: List<InformativeMessage>
)
