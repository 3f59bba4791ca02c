/*
 * Holds the tip screen's state and outgoing events as public LiveData, which callers write
 * directly. canSubmit is the only value derived here, from amountValid and tipAmount. events
 * carries outcomes such as choosing another tip value, choosing a payment, confirming, rating the
 * driver, dismissing and retrying.
 */
package app.tip3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.notes.DriverRating
import app.core.livedata.SingleLiveEvent2
import app.livedata.addSource2
import app.livedata.toSource
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import java.math.BigDecimal
import value.range.OtherValueRange

class TipViewModel {

    val events = SingleLiveEvent2<TipEvent>()
    val tipLabel = MutableLiveData<String>()
    val tipMessage = MutableLiveData<String>()
    val tipAmount = MutableLiveData<BigDecimal>()
    val tipEnabled = MutableLiveData<Boolean>()
    val amountValid = MutableLiveData<Boolean>()
    /**
     * True only when amountValid is exactly true and tipAmount is non-null; a null or unset
     * validity counts as false.
     */
    val canSubmit: LiveData<Boolean> = amountValid.toSource().addSource2(tipAmount).combine { valid, amount ->
        valid == true && amount != null
    }
    val selectedChip = MutableLiveData<Int>()
    val customAmount = MutableLiveData<BigDecimal>()
    val tipModel = MutableLiveData<TipUIModel>()
    /**
     * Starts false, while every other field here starts unset.
     */
    val submitting = MutableLiveData<Boolean>(false)
    val driverModel = MutableLiveData<TipDriverUIModelVariantB>()

    sealed class TipEvent {
        class OtherTipSelected(val tipOtherValueRange: OtherValueRange) : TipEvent()

        // amount is nullable, so a payment can be reported without a tip amount.
        class PaymentSelected(
            val payment: PaymentMethodGroup,
            val paymentAction: NextAction,
            val amount: BigDecimal?,
        ) : TipEvent()

        object ConfirmTip : TipEvent()

        class DriverRatingSelected(val driverRating: DriverRating) : TipEvent()

        object Dismiss : TipEvent()

        object Retry : TipEvent()
    }
}
