/*
 * Holds the checkout screen's state in mutable LiveData inputs: amount, discount, total, fee,
 * payment method, checkout state, brand query and selected brand. It exposes read-only values
 * derived from those inputs, such as formatted prices and visibility flags. The fee decides
 * whether the payment-method details are shown. The fee, the brand inputs and the checkout state
 * together decide whether paying is allowed. One-off outcomes travel separately through `actions`
 * as Action values.
 */
package app.checkout.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.orFalse
import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import app.livedata.addSource2
import app.livedata.addSource3
import app.livedata.addSource4
import app.livedata.toSource
import br.com.miretec.core.model.Prices
import app.payment.action3.NextAction
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment2.ImageUrlType
import payment2.firstItemBrand
import payment2.firstItemId
import payment2.lastFourDigits
import app.resourceids3.StringIds
import java.math.BigDecimal
import java.util.Date

class PaymentViewModel {

    val actions = SingleLiveEvent2<Action>()

    val amount = MutableLiveData<BigDecimal>()
    val formattedAmount: LiveData<String?> = amount.toSource().map { Prices.format(it) }

    val canSubmit = MutableLiveData<Boolean>()
    val showDialog = MutableLiveData<Boolean>()

    val discount = MutableLiveData<BigDecimal?>()
    val formattedDiscount = discount.toSource().map { Prices.format(it) }

    val total = MutableLiveData<BigDecimal?>()
    // Formatted with the sign flipped
    val formattedTotal = total.toSource().map { it?.multiply(BigDecimal(-1)).let { Prices.format(it) } }

    val paymentMethod = MutableLiveData<PaymentMethodGroup?>()
    val fee = MutableLiveData<BigDecimal?>()
    val formattedFee = fee.toSource().map { Prices.format(it) }
    /**
     * compareTo is used instead of equals, so a zero fee at any scale, such as 0.00, counts as no
     * fee. A null fee also counts as no fee.
     */
    val hasFee = fee.toSource().map { it != null && it.compareTo(BigDecimal.ZERO) != 0 }

    /**
     * Gives a brand icon only when hasFee reads true and a method is set. Otherwise it gives null.
     */
    val paymentSummary = paymentMethod.toSource().addSource2(hasFee).map { method, hasFee ->
        if (hasFee.orFalse() && method != null) ImageUrlType.BrandIconUrl(method.firstItemId()) else null
    }
    val paymentLabel = paymentMethod.toSource().addSource2(hasFee).map { method, hasFee ->
        if (hasFee.orFalse()) method.firstItemBrand() else ""
    }
    /**
     * A method that is not a CardModel becomes null through the as? cast before lastFourDigits is
     * called.
     */
    val paymentDescription = paymentMethod.toSource().addSource2(hasFee).map { method, hasFee ->
        if (hasFee.orFalse()) (method as? PaymentMethod3.CardModel).lastFourDigits() else ""
    }

    val checkoutState = MutableLiveData<CheckoutState?>()
    /**
     * Each checkout state turns on at most one of these three flags, and a null state turns on
     * none.
     */
    val processing = checkoutState.toSource().map { it == CheckoutState.LOADING_CHECKOUT_RESUME }
    val error = checkoutState.toSource().map { it == CheckoutState.ERROR }
    val ready = checkoutState.toSource().map { it == CheckoutState.READY }

    val brandQuery = MutableLiveData<String?>()
    val selectedBrand = MutableLiveData<ImageUrlType.BrandIconUrl?>()
    /**
     * Paying needs a non-empty brand query, a selected brand, a fee, and a state of READY or
     * PROCESSING_PAYMENT. For example, LOADING_CHECKOUT_RESUME gives false even when all other
     * inputs are set.
     */
    val canPay = brandQuery.toSource().addSource2(selectedBrand).addSource3(hasFee).addSource4(checkoutState)
            .map { brandQuery, selectedBrand, hasFee, step ->
                !brandQuery.isNullOrEmpty() && selectedBrand != null && hasFee.orFalse() &&
                        (step == CheckoutState.READY || step == CheckoutState.PROCESSING_PAYMENT)
            }

    /**
     * This is true for every state except ERROR, including a null state, because error maps those
     * states to false.
     */
    val notError = error.toSource().map { it == false }
    /**
     * Unlike processing, busy also covers PROCESSING_PAYMENT.
     */
    val busy = checkoutState.toSource().map { it == CheckoutState.PROCESSING_PAYMENT || it == CheckoutState.LOADING_CHECKOUT_RESUME }
    val messageResId = NonNullLiveData(StringIds.defaultMessage)

    sealed class Action {
        object Idle : Action()

        object Processing : Action()

        class ErrorMessage(val message: String? = null) : Action()

        class PaymentChosen(val payment: PaymentMethodGroup, val paymentAction: NextAction, val amount: BigDecimal?) : Action()

        object Completed : Action()

        class Receipt(val receiverName: String, val purchaseTime: Date, val totalValue: BigDecimal) : Action()

        class BrandSelected(val brandName: String, val brandId: String) : Action()
    }

    enum class CheckoutState {
        PROCESSING_PAYMENT, LOADING_CHECKOUT_RESUME, ERROR, READY
    }
}
