/*
 * Holds payment screen state as LiveData fields and a one-off event stream whose sealed event
 * classes carry what each payment step needs. uiState, canRedeem and autoRedeem always hold a
 * non-null value, starting from a default model or false.
 */
package payment.ui

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import ifood.card.ui.DralaTecSelectedPaymentUIModel as SelectedPaymentUiModel
import dralatec.navigation.DralaTecType
import java.math.BigDecimal
import cardmodel.AcmeCardValueUiModel as CardValueModel

class PaymentViewModel {
    val events = SingleLiveEvent2<PaymentEvent>()
    val uiState: NonNullLiveData<CardValueModel> = NonNullLiveData(CardValueModel())
    val paymentSelection = MutableLiveData<SelectedPaymentUiModel>()
    val dralaTecType = MutableLiveData<DralaTecType>()
    private val message = MutableLiveData<String?>()
    private val count = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val canRedeem = NonNullLiveData(false)

    /**
     * cardWidth and cardHeight start at 176 and indices at an empty list, so observers get a value
     * before any update.
     */
    val cardWidth = MutableLiveData(176)
    val cardHeight = MutableLiveData(176)
    val indices = MutableLiveData<List<Int>>(mutableListOf())
    val autoRedeem = NonNullLiveData(false)

    sealed class PaymentEvent() {
        class ToastEvent protected constructor() : PaymentEvent() {
            var message: String? = null
        }


        // Carries the low and high bounds of a value range as Long.
        class ValueRange(
            val lowValue: Long,
            val highValue: Long
        ) : PaymentEvent()

        // Carries the external payment id, the QR text and its time to live on top of the fields
        // PurchaseRequest also has, with every text field as a non-null string.
        class QrCodePayment(
            val paymentMethod: PaymentMethodGroup?,
            val externalPaymentId: String,
            val qrcodeText: String,
            val timeToLive: String,
            val amount: String,
            val dralaTecCode: String,
            val rescueDate: String,
            val purchaseDate: String,
            val autoRedeem: Boolean
        ) : PaymentEvent()

        class PurchaseRequest(
            val paymentMethod: PaymentMethodGroup?,
            val amount: String,
            val dralaTecCode: String,
            val rescueDate: String,
            val purchaseDate: String,
            val autoRedeem: Boolean
        ) : PaymentEvent()

        // Unlike PurchaseRequest, amount may be null here, and dralaTecType is required.
        class RescueRequest(
            val paymentMethod: PaymentMethodGroup?,
            val amount: String?,
            val currency: String,
            val rescueDate: String,
            val paymentUiModel: SelectedPaymentUiModel?,
            val dralaTecType: DralaTecType,
            val autoRedeem: Boolean
        ) : PaymentEvent()

        // message defaults to null, so an error can be sent without text.
        class ErrorEvent(
            val message: String? = null
        ) : PaymentEvent()

        // Unlike the request events, the payment group here is non-null, and the amount is a
        // BigDecimal that may be null.
        class PaymentSuccess(
            val payment: PaymentMethodGroup,
            val paymentAction: NextAction,
            val amount: BigDecimal?
        ) : PaymentEvent()
    }
}
