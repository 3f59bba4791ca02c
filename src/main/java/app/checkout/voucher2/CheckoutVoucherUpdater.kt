/*
 * Applies a voucher change to the checkout by passing a cart-rewriting lambda to the inherited
 * updateCheckout, with the base class's repository and gateway supplied by the two overriding
 * properties. The lambda writes the server-facing promotion fields into onlineCart and the
 * guided-voucher details into offlineCart. When the voucher is guided and none is applied yet, the
 * update is marked local only and neither caller callback runs.
 */
package app.checkout.voucher2

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class CheckoutVoucherUpdater(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
) : BaseCheckoutUseCase(), VoucherUpdater {

    override suspend fun updateVoucher(
        updateCheckoutHandler: UpdateCheckoutHandler,
        voucherCode: String?,
        campaignId: String?,
        benefitsToken: String?,
        isGuidedVoucher: Boolean,
        hasAppliedVoucher: Boolean,
        onSuccess: suspend () -> Unit,
        onError: suspend (Int, String) -> Unit
    ) {
        // Guided with nothing applied yet: the change stays local and both caller callbacks are
        // skipped.
        val isGuidedWithoutVoucher = isGuidedVoucher && !hasAppliedVoucher
        // The error callback gets -1 for a null code and an empty string for a null message. For a
        // guided voucher, the online code and campaign id are cleared, so only the offline guided
        // fields carry them. The benefits token is written in every case.
        updateCheckout(
            updateCheckoutHandler = updateCheckoutHandler,
            updateOnlyLocal = isGuidedWithoutVoucher,
            onSuccess = { if (!isGuidedWithoutVoucher) onSuccess() },
            onError = { code, msg ->  if (!isGuidedWithoutVoucher) onError(code ?: -1, msg.orEmpty()) },
            executeUpdate = { val cart = this
                val voucherExtensions = cart.offlineCart.promotion.voucher.copy(
                    isGuidedVoucher = isGuidedVoucher,
                    guidedVoucherCode = voucherCode,
                    guidedCampaignId = campaignId
                )
                cart.copy(
                    onlineCart = cart.onlineCart.copy(
                        promotion = cart.onlineCart.promotion.copy(
                            voucherCode = if (isGuidedVoucher) null else pickVoucherCode(voucherCode, campaignId),
                            voucherCampaignId = if (isGuidedVoucher) null else campaignId,
                            voucherBenefitsToken = benefitsToken
                        )
                    ),
                    offlineCart = cart.offlineCart.copy(
                        promotion = cart.offlineCart.promotion.copy(
                            voucher = voucherExtensions
                        )
                    )
                )
            }
        )
    }
    
    // A code that only repeats the campaign id is not sent as a voucher code
    private fun pickVoucherCode(voucherCode: String?, campaignId: String?): String? {
        // A null code stays null whatever the campaign id is. For example, code "A" with campaign
        // "A" gives null, while code "A" with campaign "B" gives "A".
        return if (voucherCode == null || voucherCode == campaignId) null else voucherCode
    }

    /**
     * Hands the constructor's mediator to the base use case.
     */
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    /**
     * Hands the constructor's events registry to the base use case as its gateway.
     */
    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder
}
