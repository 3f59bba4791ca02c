/*
 * Turns a possibly null payment method into the UI model for a selected payment in its error
 * state. Separate helpers build the brand icon, title, description and accessibility text. Each
 * helper branches on the same type check: PaymentMethodGroup.CardModel,
 * PaymentMethodGroup.GooglePayModel, or anything else including null. Card methods get the richest
 * output. Google Pay gets a title and an icon. Every other input falls back to a default title, no
 * icon and empty card detail text.
 */
package presentation.mapper

import app.core.mapping.Mapper
import app.payment.model.PaymentMethodGroup as PaymentMethod
import app.payment.model.PaymentMethod3 as PaymentMethodGroup
import app.payment2.ImageUrlType
import app.ui.StringResolver
import ifood.card.ui.DralaTecSelectedPaymentUIModel as SelectedPaymentUiModel
import payment2.brandIconId
import payment2.primaryCardInfo
import payment2.secondaryCardInfo
import strings.ErrorStrings

class ErrorStateMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<PaymentMethod?, SelectedPaymentUiModel> {
    /**
     * showDescription is true only for cards, which are the only input for which
     * buildErrorDescription returns non-empty text.
     */
    override fun mapFrom(from: PaymentMethod?): SelectedPaymentUiModel {
        return SelectedPaymentUiModel(
            imageUrlType = buildErrorAction(from),
            title = getErrorTitle(from),
            description = buildErrorDescription(from),
            showDescription = from is PaymentMethodGroup.CardModel,
            contentDescription = buildErrorMessage(from)
        )
    }

    /**
     * For Google Pay, the wallet description wins. If the wallet or its description is null, the
     * title falls back to the same formatted code description used for cards.
     */
    private fun getErrorTitle(from: PaymentMethod?): String {
        return when (from) {
            is PaymentMethodGroup.CardModel ->
                stringResourceProvider.formatString(ErrorStrings.payment_method_name, from.code.description)
            is PaymentMethodGroup.GooglePayModel ->
                from.digitalWallet?.description ?: stringResourceProvider.formatString(
                    ErrorStrings.payment_method_name,
                    from.code.description
                )
            else -> stringResourceProvider.getString(ErrorStrings.payment_method_default)
        }
    }

    /**
     * A Google Pay method with a null digitalWallet still gets a BrandIconUrl, holding a null id.
     * Null and unmatched inputs get no icon at all.
     */
    private fun buildErrorAction(from: PaymentMethod?): ImageUrlType.BrandIconUrl? {
        return when (from) {
            is PaymentMethodGroup.GooglePayModel -> ImageUrlType.BrandIconUrl(from.digitalWallet?.id)
            is PaymentMethodGroup.CardModel -> ImageUrlType.BrandIconUrl(from.brandIconId())
            else -> null
        }
    }

    /**
     * Null primary or secondary card info becomes an empty string, so formatting always gets two
     * arguments.
     */
    private fun buildErrorDescription(from: PaymentMethod?): String {
        return when (from) {
            is PaymentMethodGroup.CardModel -> stringResourceProvider.formatString(
                ErrorStrings.card_details,
                from.primaryCardInfo().orEmpty(),
                from.secondaryCardInfo().orEmpty()
            )
            else -> ""
        }
    }

    /**
     * Both values are always filled and then passed through payment_method_description. For null
     * or unmatched inputs that template gets two empty strings, and for Google Pay the subtitle is
     * empty.
     */
    private fun buildErrorMessage(from: PaymentMethod?): String {
        val title: String
        val subtitle: String

        when (from) {
            is PaymentMethodGroup.CardModel -> {
                title = stringResourceProvider.formatString(
                    ErrorStrings.payment_method_name,
                    from.code.description
                )
                subtitle = stringResourceProvider.formatString(
                    ErrorStrings.card_details_description,
                    from.primaryCardInfo().orEmpty(),
                    from.secondaryCardInfo().orEmpty()
                )
            }
            is PaymentMethodGroup.GooglePayModel -> {
                title = from.digitalWallet?.description ?: stringResourceProvider.formatString(
                    ErrorStrings.payment_method_name,
                    from.code.description
                )
                subtitle = ""
            }
            else -> {
                title = ""
                subtitle = ""
            }
        }
        return stringResourceProvider.formatString(
            ErrorStrings.payment_method_description,
            title,
            subtitle
        )
    }
}
