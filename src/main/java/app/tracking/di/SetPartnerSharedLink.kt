/*
 * Writes a partner shared link map onto the offline merchant by passing a PartnerSharedLinkUpdater
 * to the mediator's updateCart.
 */
package app.tracking.di

import app.checkout.mediator.CheckoutUpdateMediator
import app.purchase.error.DefaultPurchaseState
import app.result2.Result2

class SetPartnerSharedLink(
    private val checkoutMediator: CheckoutUpdateMediator
) : SetPartnerSharedLinkUseCase {
    /**
     * Whatever the successful update carries is dropped, so callers only learn that it worked.
     */
    override suspend fun setPartnerSharedLink(
        partnerSharedLink: Map<String, String>
    ): Result2<Unit, DefaultPurchaseState> = when (
        checkoutMediator.updateCart(PartnerSharedLinkUpdater(partnerSharedLink))
    ) {
        is Result2.Success -> Result2.Success(Unit)
        // Any failure of the cart update is reported as the generic state.
        is Result2.Failure -> Result2.Failure(DefaultPurchaseState.Generic)
    }
}
