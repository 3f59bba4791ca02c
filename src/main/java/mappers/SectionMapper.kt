/*
 * Builds the payment-discount tag for a WellaRiaModel, or returns null when the model lacks the
 * required data. The title is formatted through the injected StringResolver.
 */
package mappers

import app.cart.WellaRiaModel
import app.paymentdiscount.PaymentDiscountTagModel
import app.ui.StringResolver
import dralelor.StringRes

class SectionMapper(
    private val stringResourceProvider: StringResolver
) {

    /**
     * first() cannot throw here, because hasRequiredFields already requires a non-empty
     * payment-method list. Its string form becomes the add-card method.
     */
    fun toDisplayModel(from: WellaRiaModel): PaymentDiscountTagModel? {
        return if (from.hasRequiredFields()) {
            PaymentDiscountTagModel(
                acceptedPaymentMethods = from.acceptedPaymentMethods,
                acceptedCardBrands = from.acceptedCardBrands,
                acceptedIssuingBanks = from.acceptedIssuingBanks,
                addCardAcceptedPaymentMethod = from.acceptedPaymentMethods.first().toString(),
                paymentMethodTitle = stringResourceProvider.formatString(StringRes.payment_method_title, from.title)
            )
        } else null
    }

    /**
     * Requires non-empty payment methods and title, plus at least one card brand or issuing bank.
     * For example, methods and title set but both other lists empty gives false.
     */
    private fun WellaRiaModel.hasRequiredFields(): Boolean {
        return acceptedPaymentMethods.isNotEmpty() &&
                title.isNotEmpty() &&
                (acceptedCardBrands.isNotEmpty() || acceptedIssuingBanks.isNotEmpty())
    }
}
