package checkout.delivery.model

/**
 * Interface for delivery method content that can be presented to users.
 */
interface DeliveryMethodContent {
    /**
     * Visible text, paired with an accessibility description in contentDescription.
     */
    val content: String
    val contentDescription: String
}
