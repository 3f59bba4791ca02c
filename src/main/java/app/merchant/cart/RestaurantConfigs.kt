/*
 * Restaurant settings: note length, document requirement and pizza pricing rule.
 */
package app.merchant.cart

data class RestaurantConfigs(
    val bagItemNoteLength: Int,
    override val isDocumentRequired: Boolean,
    private val shouldChargeForHighestPizzaFlavor: Boolean
) : RestaurantRule {

    /**
     * Returns the private constructor flag unchanged.
     */
    val isChargingHighestPizzaFlavor: Boolean get() = shouldChargeForHighestPizzaFlavor
}
