package app.groceries.factories

import app.payment.model.PaymentMethodModel
import app.payment.model2.PaymentMethodType2
import app.payment.usecase.MobilePayAllowanceChecker
import br.com.miretec.payment.R
import payment.presentation.AddCardOptionsModel

/**
 * Turns the payment methods that can be added into the options of the add-payment list. The
 * option id is the method's name, which the screens match back against the methods when the user
 * picks one; the combination tag follows the allowance checker.
 */
class PaymentItemsMapper(
    private val mobilePayAllowanceChecker: MobilePayAllowanceChecker
) {

    fun mapToItems(paymentMethods: List<PaymentMethodModel>): List<AddCardOptionsModel> {
        return paymentMethods.map { method ->
            AddCardOptionsModel(
                id = method.name,
                description = method.code.description,
                paymentMethodCode = method.code.code,
                iconId = iconOf(method.code.code),
                // The methods carry no discount data, so no option shows the discount tag.
                isDiscountTagVisible = false,
                allowedCombination = mobilePayAllowanceChecker(method)
            )
        }
    }

    private fun iconOf(code: PaymentMethodType2): Int {
        return when (code) {
            PaymentMethodType2.MEAL_VOUCHER,
            PaymentMethodType2.FOOD_VOUCHER,
            PaymentMethodType2.IFOOD_MEAL_VOUCHER,
            PaymentMethodType2.IFOOD_FOOD_VOUCHER,
            PaymentMethodType2.OTHER_VOUCHER -> R.drawable.voucher_available
            else -> R.drawable.ic_payment_add_card
        }
    }
}
