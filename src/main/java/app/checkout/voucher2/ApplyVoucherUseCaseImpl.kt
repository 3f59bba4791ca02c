/*
 * Applies a voucher code, campaign id and benefits token to the online part of the current cart
 * through the checkout mediator, then turns the mediator's result into a user-facing message. The
 * cart update runs first. Its result is then mapped in two steps: the success payload becomes its
 * message text, and the purchase error becomes a generic message error.
 */
package app.checkout.voucher2

import app.checkout.mediator.CheckoutUpdateMediator
import app.purchase.error.MessageError
import app.purchase.error.PurchaseError
import app.result2.Result2

class ApplyVoucherUseCaseImpl(
    private val checkoutMediator: CheckoutUpdateMediator
) : ApplyVoucherUseCase {

    override suspend fun apply(
        voucherCode: String?,
        campaignId: String?,
        benefitsToken: String?
    ): Result2<String?, MessageError> {
        // All three promotion fields are overwritten on every call, so passing null clears
        // whatever value was stored before. For example, code "ABC" with a null campaign keeps
        // "ABC". Code "X" with campaign "X" stores null as the code.
        val result = checkoutMediator.updateCurrentCart { cart ->
            cart.copy(
                onlineCart = cart.onlineCart.copy(
                    promotion = cart.onlineCart.promotion.copy(
                        // A code equal to the campaign id is not kept as a separate voucher code
                        voucherCode = if (voucherCode == campaignId) null else voucherCode,
                        voucherCampaignId = campaignId,
                        voucherBenefitsToken = benefitsToken
                    )
                )
            )
        }
        // A success whose payload is null still counts as success, just with a null message.
        val mappedResult: Result2<String?, PurchaseError> = when (result) {
            is Result2.Success -> Result2.Success(result.value?.message)
            is Result2.Failure -> Result2.Failure(result.value)
        }
        // A failure with no request status becomes a GenericMessageError holding a null message,
        // not a missing error.
        return when (mappedResult) {
            is Result2.Success -> Result2.Success(mappedResult.value)
            is Result2.Failure -> Result2.Failure(MessageError.GenericMessageError(mappedResult.value.purchaseRequestStatus?.message))
        }
    }
}
