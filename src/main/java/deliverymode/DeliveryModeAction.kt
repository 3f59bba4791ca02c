/*
 * Sealed action type whose only case, Init, carries a restaurant uuid and a nullable request id.
 */
package deliverymode

internal sealed class DeliveryModeAction {
    data class Init(
        val restaurantUuid: String,
        val requestId: String?
    ): DeliveryModeAction()
}
