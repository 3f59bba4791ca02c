package checkout.delivery.model

/**
 * A delivery option together with the text used to present it.
 */
data class DeliveryMethod(
    val type: String,
    override val content: String,
    override val contentDescription: String,
    val id: String,
    val shouldClearDeliveryMethodWhenSelected: Boolean = false,
) : DeliveryMethodContent
