/*
 * Contract for buying a club offer with a device id, an optional payment method, security
 * parameters and extra data, returning either a purchase or a checkout error.
 */
package app.subscription2

import app.checkout.errors.CheckoutError
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import app.payment.model.PaymentMethodGroup
import app.result2.Result2

interface ClubCheckoutUseCase {
    suspend fun execute(
        clubDetails: MarketplaceOffer,
        deviceId: String,
        paymentMethod: PaymentMethodGroup?,
        securityParameters: Map<String, String>?,
        additionalData: Map<String, String>
    ): Result2<ClubPurchaseModel, CheckoutError>
}
