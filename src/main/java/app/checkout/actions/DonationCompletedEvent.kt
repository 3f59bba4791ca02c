/*
 * Forwards a donation submission result to the donation plugin router, using only constructor
 * values; the cart argument is ignored.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry
import java.math.BigDecimal
import util.numeric.toCents

class DonationCompletedEvent(
    private val success: Boolean,
    private val campaignId: String,
    private val campaignName: String? = "",
    private val donationValue: BigDecimal,
    private val errorMessage: String? = null,
    private val isCustomValue: Boolean = false,
    private val paymentBrand: String?,
    private val paymentMethod: String?,
    private val isRoundUpModeEnabled: Boolean,
    private val expectedAction: String? = null
) : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        with(emitters.donationPluginEventsRouter) {
            // Arguments go by position, so reordering the constructor fields or the router's
            // parameters would silently swap values of the same type, such as the three Booleans
            // or the nullable Strings. donationValue is converted with toCents and narrowed to
            // Long.
            onDonationSubmitted(
                success,
                campaignId,
                campaignName,
                donationValue.toCents().toLong(),
                errorMessage,
                isCustomValue,
                paymentBrand,
                paymentMethod,
                isRoundUpModeEnabled,
                expectedAction
            )
        }
    }
}
