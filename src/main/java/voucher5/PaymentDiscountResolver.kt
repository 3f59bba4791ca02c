/*
 * Turns a payment discount tag and the status of the user's payment methods into one UI event. The
 * public method fetches the tag for the access point. It then has the status calculator resolve
 * the payment list against the tag's accepted brands, banks and methods. Only on a checkout access
 * point with a tag present does it pass both to resolveDiscountAction. That method maps the status
 * to an event, and for a Cancelled status it defers to resolveTagAction.
 */
package voucher5

import app.navigation.AccessPoint2
import app.navigation.isCheckoutAccessPoint
import app.payment.model.PaymentMethodGroup
import app.paymentdiscount.PaymentDiscountTagEvent
import app.paymentdiscount.PaymentDiscountTagModel
import app.paymentdiscount.PaymentDiscountTagOutcome

class PaymentDiscountResolver(private val countPaymentDiscount: PaymentStatusCalculator,
                              private val getPaymentDiscountTag: PaymentDiscountTagProvider
): PaymentDiscountAction {

    private fun resolveDiscountAction(paymentDiscountTagModel: PaymentDiscountTagModel,
                                      paymentDiscountCountModel: PaymentDiscountTagOutcome,
                                      accessPoint: AccessPoint2
    ): PaymentDiscountTagEvent {
        // Dismissed shows the payment list with the tag; any status other than Dismissed or
        // Cancelled yields ShowNothing.
        return if (paymentDiscountCountModel is PaymentDiscountTagOutcome.Dismissed) {
            PaymentDiscountTagEvent.ShowPaymentListWithDiscountTag(paymentDiscountTagModel)
        } else if (paymentDiscountCountModel is PaymentDiscountTagOutcome.Cancelled) {
            resolveTagAction(paymentDiscountTagModel, accessPoint)
        } else {
            PaymentDiscountTagEvent.ShowNothing
        }
    }

    private fun resolveTagAction(paymentDiscountTagModel: PaymentDiscountTagModel,
                                 accessPoint: AccessPoint2
    ): PaymentDiscountTagEvent {
        // CHECKOUT is tested before the method count. Outside CHECKOUT, one accepted method gives
        // the add-payment message and two or more give the dialog.
        return if (paymentDiscountTagModel.acceptedPaymentMethods.isEmpty()) {
            PaymentDiscountTagEvent.ShowNothing
        } else if (accessPoint == AccessPoint2.CHECKOUT) {
            PaymentDiscountTagEvent.ShowTagExperienceWithoutPaymentList(paymentDiscountTagModel)
        } else if (paymentDiscountTagModel.acceptedPaymentMethods.size == 1) {
            PaymentDiscountTagEvent.ShowAddPaymentWithDiscountMessage(paymentDiscountTagModel)
        } else {
            PaymentDiscountTagEvent.ShowPaymentDialogWithDiscountTag(paymentDiscountTagModel)
        }
    }

    override suspend fun getPaymentDiscountAction(
        accessPoint: AccessPoint2,
        paymentList: List<PaymentMethodGroup>,
    ): PaymentDiscountTagEvent {
        val paymentDiscountTagModel = getPaymentDiscountTag.getPaymentDiscountTag(accessPoint)

        // The status is resolved before the access point check, and each filter is null when no
        // tag was found.
        val paymentDiscountCountModel =
            countPaymentDiscount.resolveStatus(
                paymentList,
                paymentDiscountTagModel?.acceptedCardBrands,
                paymentDiscountTagModel?.acceptedIssuingBanks,
                paymentDiscountTagModel?.acceptedPaymentMethods
            )
        return if (accessPoint.isCheckoutAccessPoint() && paymentDiscountTagModel != null
        ) {
            resolveDiscountAction(
                paymentDiscountTagModel,
                paymentDiscountCountModel,
                accessPoint
            )
        } else {
            PaymentDiscountTagEvent.ShowNothing
        }
    }

}
