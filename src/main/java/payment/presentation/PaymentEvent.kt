/*
 * Defines the payment flow's events as one sealed hierarchy, so a `when` over PaymentEvent can
 * cover every case without an else branch. Cases with no payload are singleton objects, and every
 * send shares the same instance. Cases with data are plain classes, not data classes, so two
 * instances with equal fields are still unequal and get no generated copy or toString.
 * ShowCancelDialog carries a callback rather than plain data.
 */
package payment.presentation

import app.functions2.NoArgFunction
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.TicketType
import app.payment3.SelectedPayment
import app.payment4.PaymentResult
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal
import veltaren.OnlinePaymentStatus

sealed class PaymentEvent {
    /**
     * Only paymentType and accessPoint must be supplied; every other field falls back to null,
     * false or an empty list. A call with just those two therefore has no merchant, no order total
     * and no wallet figures, and isWalletBalanceEnabled is null rather than false.
     */
    class PaymentSelection(
        val paymentType: PaymentListType,
        val accessPoint: AccessPoint2,
        val merchantId: String? = null,
        val tags: String? = null,
        val selectedPayment: SelectedPayment? = null,
        val isTakeAway: Boolean = false,
        val validateCardId: String? = null,
        val exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel> = emptyList(),
        val totalOrder: BigDecimal? = null,
        val walletBalanceValue: BigDecimal? = null,
        val isWalletBalanceEnabled: Boolean? = null,
    ) : PaymentEvent()

    object DismissPayment : PaymentEvent()

    object RetryPayment : PaymentEvent()
    class TokenCardSelected(
        val alias: String,
        val ifoodTokenId: String,
    ) : PaymentEvent()

    class TicketPaymentSelected(
        val ticket: TicketType,
        val ticketBrandId: String?,
    ) : PaymentEvent()

    object ClosePaymentSheet : PaymentEvent()

    object AddNewCard : PaymentEvent()

    object ShowLoadingPayment : PaymentEvent()

    class CardPaymentData(
        val methodCode: String,
        val cardNumber: String,
        val verifyCard: Boolean,
    ) : PaymentEvent()

    class PositionSelected(
        val position: Int,
    ) : PaymentEvent()

    class PaymentModelSelected(
        val paymentModel: PaymentMethodGroup,
    ) : PaymentEvent()

    class GooglePayPaymentReceived(
        val payment: PaymentMethod3.GooglePayModel,
    ) : PaymentEvent()

    class PageNavigation(
        val page: String,
    ) : PaymentEvent()

    class CheckboxToggled(
        val isChecked: Boolean,
    ) : PaymentEvent()

    class PaymentStatusChanged(
        val position: Int,
        val paymentStatus: OnlinePaymentStatus,
    ) : PaymentEvent()

    class OptionSelected(
        val optionId: String,
        val showAllowedCombinationTag: Boolean,
    ) : PaymentEvent()

    class ValidationRequired(
        val companyName: String,
        val validationKey: String,
    ) : PaymentEvent()

    class PaymentConfirmed(
        val paymentModel: PaymentMethod3.CardModel,
    ) : PaymentEvent()

    class PaymentResultReceived(
        val paymentResult: PaymentResult,
    ) : PaymentEvent()

    /**
     * The event keeps a reference to onCancel while it lives, so whatever the callback captures
     * stays reachable until the event is dropped.
     */
    class ShowCancelDialog(
        val position: Int,
        val onCancel: NoArgFunction<Unit>,
    ) : PaymentEvent()
}
