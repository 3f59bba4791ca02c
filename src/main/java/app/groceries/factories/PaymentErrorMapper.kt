package app.groceries.factories

import app.navigation.AccessPoint2
import app.navigation.isCheckoutAccessPoint
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethod3
import app.payment2.ImageUrlType
import app.ui.StringResolver
import payment.PaymentStrings
import payment.presentation.VerifyCardUiModel
import payment2.brandIconId
import payment2.primaryCardInfo
import payment2.secondaryCardInfo
import strings.ErrorStrings

/**
 * Builds the verify-card screen's model for the payment method to verify. The error title and
 * message from the arguments head the screen; without them the screen's own texts are used.
 */
class PaymentErrorMapper(
    private val stringResolver: StringResolver
) {

    fun toPaymentSource(
        method: PaymentMethodGroup,
        accessPoint: AccessPoint2,
        errorTitle: String?,
        errorMessage: String?
    ): VerifyCardUiModel {
        return VerifyCardUiModel(
            title = errorTitle ?: stringResolver.getString(PaymentStrings.verify_card_title),
            description = errorMessage ?: stringResolver.getString(PaymentStrings.verify_card_subtitle),
            paymentTitle = paymentTitle(method),
            paymentDescription = paymentDescription(method),
            showPaymentDescription = method is PaymentMethod3.CardModel,
            showReviewCard = accessPoint.isCheckoutAccessPoint(),
            brandImage = brandImage(method)
        )
    }

    private fun paymentTitle(method: PaymentMethodGroup): String {
        return when (method) {
            is PaymentMethod3.GooglePayModel ->
                method.digitalWallet?.description
                    ?: stringResolver.formatString(ErrorStrings.payment_method_name, method.code.description)
            else -> stringResolver.formatString(ErrorStrings.payment_method_name, method.code.description)
        }
    }

    private fun paymentDescription(method: PaymentMethodGroup): String {
        return when (method) {
            is PaymentMethod3.CardModel -> stringResolver.formatString(
                ErrorStrings.card_details,
                method.primaryCardInfo().orEmpty(),
                method.secondaryCardInfo().orEmpty()
            )
            else -> ""
        }
    }

    private fun brandImage(method: PaymentMethodGroup): ImageUrlType.BrandIconUrl {
        return when (method) {
            is PaymentMethod3.GooglePayModel -> ImageUrlType.BrandIconUrl(method.digitalWallet?.id)
            is PaymentMethod3.CardModel -> ImageUrlType.BrandIconUrl(method.brandIconId())
            else -> ImageUrlType.BrandIconUrl(method.items.firstOrNull()?.id)
        }
    }
}
