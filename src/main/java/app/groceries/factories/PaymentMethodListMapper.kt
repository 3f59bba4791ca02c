package app.groceries.factories

import app.core.mapping.Mapper
import app.payment.card.CardBrandUiModel
import app.payment.model.AddablePaymentComponentModel
import app.payment.model2.PaymentMethodType2

/**
 * Turns the brands that a voucher method offers into the rows of the brand list. The brand icon is
 * looked up by the option's code, and food-voucher brands are the market ones.
 */
class PaymentMethodListMapper : Mapper<AddablePaymentComponentModel, List<CardBrandUiModel>> {

    override fun mapFrom(from: AddablePaymentComponentModel): List<CardBrandUiModel> {
        val isMarket = from.paymentMethodCode == PaymentMethodType2.FOOD_VOUCHER
        return from.options.map { option ->
            CardBrandUiModel(
                code = option.code,
                id = option.id,
                title = option.description,
                brandImageUrl = option.code,
                isMarket = isMarket,
                allowedCombination = option.allowedCombination
            )
        }
    }
}
