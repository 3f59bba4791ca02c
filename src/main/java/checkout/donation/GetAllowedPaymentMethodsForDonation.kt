/*
 * Builds the payment methods a donation may use from those offered for the DONATION list type. It
 * keeps only the options whose brand the merchant accepts and whose method code is CREDIT, and
 * maps each kept option into a DonationPaymentMethodModel. A failure from the source use case is
 * passed on with its error unchanged.
 */
package checkout.donation

import app.cart.DonationPaymentMethodModel
import errors.ErrorModel
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2
import app.payment.usecase.GetAvailablePaymentMethodsUseCase
import app.result2.Result2

class GetAllowedPaymentMethodsForDonation(
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase
) : AllowedPaymentMethodsUseCase {

    /**
     * A null success value becomes an empty list, so callers never get null. For example, a debit
     * option, a credit option the merchant does not accept and an accepted credit option leave one
     * entry.
     */
    override suspend operator fun invoke(): Result2<List<DonationPaymentMethodModel>, ErrorModel> =
        when (
            val result =
                getAvailablePaymentMethodsUseCase(
                    listType = PaymentListType.DONATION
                )
        ) {
            is Result2.Success -> {
                // Only enabled credit methods are offered for donations.
                Result2.Success(
                    result.value
                        ?.filter { it.brand.acceptByMerchant && it.method.code == PaymentMethodType2.CREDIT }
                        ?.map { paymentOption ->
                            DonationPaymentMethodModel(
                                paymentMethodCode = paymentOption.method.code,
                                paymentTypeCode = paymentOption.type.code,
                                paymentMethodName = paymentOption.name
                            )
                        }
                        ?: emptyList()
                )
            }
            is Result2.Failure -> Result2.Failure(result.value)
        }
}
