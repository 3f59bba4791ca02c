/*
 * Decides whether to offer the save-money dialog for the current checkout. It reads the cart and
 * the maximum restaurant distance from remote config, derives seven boolean conditions from the
 * nullable cart, and shows the dialog only if all of them hold. With no cart, deliveryFee is null,
 * so hasDeliveryFee is false and the result is false.
 */
package checkout.savemoney

import app.cart.DeliveryModel
import app.cart.DeliveryModel2
import app.common.isFalse
import app.common.orFalse
import app.data.source.CheckoutConfig
import app.order.extensions.deliveryFee
import app.order.extensions.selectedPaymentSource
import app.payment.model.PaymentTypeModel
import app.payment.model2.PaymentChannel
import app.providers3.GetCurrentCheckout
import util.numeric.toDoubleOrZero
import java.math.BigDecimal

class CheckShouldShowSaveMoneyDialog(
    private val getCurrentCheckout: GetCurrentCheckout,
    private val checkoutRemoteConfigService: CheckoutConfig
) : CheckShouldShowSaveMoneyDialogContract {

    override suspend operator fun invoke(): Boolean {
        val cart = getCurrentCheckout()

        val deliveryFee: BigDecimal? = cart?.deliveryFee
        val maxRestaurantDistance = checkoutRemoteConfigService.maxRestaurantDistance

        // The fee must be strictly above one: a fee of 1 or 0.5 gives false, and 1.01 gives true.
        val hasDeliveryFee = deliveryFee != null && deliveryFee > BigDecimal.ONE
        // The distance must be strictly below the limit: 4.9 against 5 passes, while exactly 5
        // fails, as does a missing merchant or distance.
        val isDistanceInTheMaxDistanceRemoteConfig = cart?.onlineCart?.merchant?.distance?.let { it.toDouble() < maxRestaurantDistance } == true
        // No selected payment type counts as a met payment condition
        val metPaymentCondition = cart?.selectedPaymentSource?.paymentMethod?.type.let { it == null || isOnlinePayment(it) }
        val wasSaveMoneyDialogAsShowedBefore = cart?.offlineCart?.delivery?.saveMoney?.wasSaveMoneyDialogShowedBefore.orFalse()
        val isMerchantOpen = cart?.onlineCart?.merchant?.isClosed.isFalse()
        val isDeliverySelected = cart?.onlineCart?.delivery?.selectedDeliveryMode?.getValue().orFalse()
        // True only when takeaway is among the available delivery modes.
        val hasTakeAwayOption = cart?.onlineCart?.delivery?.availableEvneVo?.contains(DeliveryModel.DeliveryMode3.TAKEAWAY).orFalse()

        return shouldShowDialog(
            wasSaveMoneyDialogAsShowedBefore,
            isMerchantOpen,
            metPaymentCondition,
            isDeliverySelected,
            hasDeliveryFee,
            hasTakeAwayOption,
            isDistanceInTheMaxDistanceRemoteConfig
        )
    }

    private fun shouldShowDialog(
        wasDialogShowBefore: Boolean,
        isMerchantOpen: Boolean,
        metPaymentCondition: Boolean,
        isDeliverySelected: Boolean,
        hasDeliveryFee: Boolean,
        hasTakeAway: Boolean,
        isDistanceAcceptable: Boolean
    ): Boolean {
        // The checks short-circuit in this order, so a dialog already shown ends the evaluation
        // first.
        return !wasDialogShowBefore
            && isMerchantOpen
            && metPaymentCondition
            && isDeliverySelected
            && hasDeliveryFee
            && hasTakeAway
            && isDistanceAcceptable
    }

    /**
     * A payment type counts as online only when its code equals PaymentChannel.ONLINE.
     */
    private fun isOnlinePayment(paymentSource: PaymentTypeModel?) = paymentSource?.code == PaymentChannel.ONLINE
}
