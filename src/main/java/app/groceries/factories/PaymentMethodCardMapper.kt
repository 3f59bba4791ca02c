package app.groceries.factories

import app.payment.card.PaymentActionSuggestionItemUIModel
import app.payment.card.PaymentSuggestionItemUIModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethodModel
import app.payment2.ImageUrlType
import app.ui.StringResolver
import br.com.miretec.payment.R
import payment.presentation.PaymentSuggestion
import payment2.brandIconId
import payment2.primaryCardInfo
import payment2.secondaryCardInfo

/**
 * Turns the loaded payment methods into the rows of the suggestion list: one row per method the
 * user can pay with (the selected one marked), then "add card" when methods can still be added,
 * and "choose another payment" last.
 */
class PaymentMethodCardMapper(
    private val stringResolver: StringResolver
) {

    fun mapToItems(payments: List<PaymentMethodGroup>, selected: PaymentMethodGroup): List<PaymentSuggestion> {
        val suggestions = payments
            .filter { it !is PaymentMethodModel }
            .map { PaymentSuggestion.PaymentTypeSuggestion(toItem(it, it == selected)) }
            .toMutableList<PaymentSuggestion>()
        if (payments.any { it is PaymentMethodModel }) {
            suggestions.add(
                PaymentSuggestion.AddCardSuggestion(
                    PaymentActionSuggestionItemUIModel(
                        icon = R.drawable.ic_payment_add_card,
                        title = stringResolver.getString(R.string.payment_suggestion_add_card_title),
                        subtitle = stringResolver.getString(R.string.payment_suggestion_add_card_subtitle)
                    )
                )
            )
        }
        suggestions.add(
            PaymentSuggestion.ChooseOtherPaymentSuggestion(
                PaymentActionSuggestionItemUIModel(
                    icon = R.drawable.ic_payment_change_card,
                    title = stringResolver.getString(R.string.payment_suggestion_choose_other_title),
                    subtitle = stringResolver.getString(R.string.payment_suggestion_choose_other_subtitle)
                )
            )
        )
        return suggestions
    }

    private fun toItem(payment: PaymentMethodGroup, isSelected: Boolean): PaymentSuggestionItemUIModel =
        when (payment) {
            is PaymentMethod3.CardModel -> PaymentSuggestionItemUIModel(
                cardBrand = ImageUrlType.BrandIconUrl(payment.brandIconId()),
                type = payment.code.description,
                name = payment.primaryCardInfo(),
                detail = payment.secondaryCardInfo(),
                paymentMethodModel = payment,
                isSelected = isSelected
            )
            is PaymentMethod3.GooglePayModel -> PaymentSuggestionItemUIModel(
                cardBrand = ImageUrlType.BrandIconUrl(payment.digitalWallet?.id),
                type = payment.code.description,
                name = payment.digitalWallet?.description,
                detail = null,
                paymentMethodModel = payment,
                isSelected = isSelected
            )
            else -> PaymentSuggestionItemUIModel(
                cardBrand = ImageUrlType.BrandIconUrl(payment.items.firstOrNull()?.id),
                type = payment.code.description,
                name = payment.items.firstOrNull()?.description,
                detail = null,
                paymentMethodModel = payment,
                isSelected = isSelected
            )
        }
}
