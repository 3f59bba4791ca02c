/*
 * Decides a payment discount tag outcome from the user's payment methods. Each method is reduced
 * to one flag telling whether it is an available card that meets the accepted brands, issuing
 * banks and payment methods. The mix of those flags then selects Confirmed, Dismissed or
 * Cancelled.
 */
package voucher5

import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentStatus
import app.paymentdiscount.PaymentDiscountTagOutcome
import payment2.matchesAcceptedPayment

internal class PaymentAvailabilityChecker : PaymentStatusCalculator {
    /**
     * Produces one Boolean per entry in list order; only card models can yield true.
     */
    private fun evaluatePaymentAvailability(
        paymentList: List<PaymentMethodGroup>,
        acceptedCardBrands: List<String>?,
        acceptedIssuingBanks: List<String>?,
        acceptedPaymentMethods: List<String>?,
    ) = paymentList
        .map {
            when (it) {
                is PaymentMethod3.CardModel -> {
                    // Unavailable cards are rejected before any acceptance rule is checked.
                    val isAvailable = it.data.cardStatus == PaymentStatus.AVAILABLE
                    if (isAvailable) {
                        it.matchesAcceptedPayment(
                            acceptedCardBrands = acceptedCardBrands,
                            acceptedIssuingBanks = acceptedIssuingBanks,
                            acceptedPaymentMethods = acceptedPaymentMethods
                        )
                    } else {
                        false
                    }
                }
                else -> {
                    // Any payment group that is not a card model counts as not eligible.
                    false
                }
            }
        }

    override fun resolveStatus(
        paymentList: List<PaymentMethodGroup>,
        acceptedCardBrands: List<String>?,
        acceptedIssuingBanks: List<String>?,
        acceptedPaymentMethods: List<String>?,
    ): PaymentDiscountTagOutcome {
        val paymentAvailability = evaluatePaymentAvailability(
            paymentList = paymentList,
            acceptedCardBrands = acceptedCardBrands,
            acceptedIssuingBanks = acceptedIssuingBanks,
            acceptedPaymentMethods = acceptedPaymentMethods
        )

        return when {
            // Mixed flags, for example [true, false] for one eligible card and one unavailable
            // card, give Dismissed. This branch must be tested first, because the next branch
            // would also match it.
            paymentAvailability.any { it } && paymentAvailability.any { !it } -> {
                PaymentDiscountTagOutcome.Dismissed
            }

            paymentAvailability.any { it } -> {
                // Reached only when every flag is true and the list is not empty.
                PaymentDiscountTagOutcome.Confirmed
            }

            else -> {
                // Reached when no flag is true, including for an empty payment list.
                PaymentDiscountTagOutcome.Cancelled
            }
        }
    }

}
