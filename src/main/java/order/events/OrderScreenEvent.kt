/*
 * Defines the closed set of events an order screen can emit. They are grouped into nested sealed
 * families for order actions, dialogs, navigation, reordering and generic actions, alongside
 * top-level Pix payment, close and back events. Because every family is sealed, a when over
 * OrderScreenEvent or over one family can be exhaustive without an else branch. Cases that carry
 * no data are objects. Only OpenEvaluation, ShowHandshakeDialog and ShowNeutralCO2Dialog are data
 * classes, so only those compare by value; the other classes compare by identity.
 */
package order.events

import app.bag.BagOrigin
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import order.model.OrderListItem.WaitingPixPaymentOrder
import orderlist.OrderListSection

sealed class OrderScreenEvent {
    class PixPaymentEvent(val pixPaymentCode: String, val orderUuid: String) : OrderScreenEvent()
    class PaymentWaitingEvent(val paymentWaitingUiModel: WaitingPixPaymentOrder) : OrderScreenEvent()
    object CloseScreen : OrderScreenEvent()
    object BackPressed : OrderScreenEvent()

    sealed class OrderActionEvent : OrderScreenEvent() {
        data class OpenEvaluation(val orderUuid: String, val canEvaluate: Boolean) : OrderActionEvent()
        class OrderDetailsRequest(val orderUuid: String) : OrderActionEvent()
        class OrderIdEvent(val orderUuid: String) : OrderActionEvent()
        class PixCodeCopied(val orderUuid: String, val pixPaymentCode: String) : OrderActionEvent()
        class OrderSupportRequest(val orderUuid: String) : OrderActionEvent()
        class MerchantSelected(
            val merchantUuid: String,
            val merchantName: String,
            val isOpen: Boolean,
            val acceptScheduling: Boolean,
            val isMarket: Boolean,
            val position: Int
        ) : OrderActionEvent()

        data class ShowHandshakeDialog(
            val orderUuid: String,
            val driverUuid: String?,
            val code: String?,
            val sourceOfCode: HandshakeSourceOfCode?,
            val isDelivery: Boolean
        ) : OrderActionEvent()

        data class ShowNeutralCO2Dialog(
            val isNeutralCO2Enabled: Boolean
        ) : OrderActionEvent()

        class OpenChat(val orderUuid: String, val merchantUuid: String) : OrderActionEvent()
    }

    sealed class DialogEvent : OrderScreenEvent() {
        /**
         * isLoggedIn defaults to true when the caller omits it.
         */
        class LoginPrompt(val isLoggedIn: Boolean = true) : DialogEvent()

        object RetryDialog : DialogEvent()

        object ConfirmDialog : DialogEvent()

        object DismissDialog : DialogEvent()
    }

    sealed class NavigationEvent : OrderScreenEvent() {
        /**
         * merchantType is private here, so handlers cannot read it from this event, whereas
         * MerchantCardShown exposes it.
         */
        class OrderCardClicked(
            val orderUuid: String,
            private val merchantType: String?,
            val clickLocation: OrderListTab
        ) : NavigationEvent()

        class MerchantCardShown(
            val orderUuid: String,
            val merchantType: String?,
            val clickLocation: OrderListTab
        ) : NavigationEvent()

        /**
         * Each tab pairs an access point taken from OrderListSection with a list name taken from
         * BagOrigin; the list name is private to the enum.
         */
        enum class OrderListTab(
            val accessPoint: String,
            private val listName: String
        ) {
            HEADER(OrderListSection.ORDER_LIST_HEADER.value, BagOrigin.orderListHeaderOrigin()),
            LIST(OrderListSection.ORDER_LIST_HISTORY.value, BagOrigin.orderListHistoryOrigin())
        }
    }

    sealed class ReorderEvent : OrderScreenEvent() {
        class StartReorder(val orderUuid: String, val merchantType: String?, val origin: Origin) : ReorderEvent()

        /**
         * LIST is the only value, so every StartReorder carries LIST as its origin.
         */
        enum class Origin { LIST }
    }

    sealed class ActionEvent : OrderScreenEvent() {
        class SimpleAction(val action: String) : ActionEvent()
        class TextAction(val text: String, val action: String) : ActionEvent()
    }
}
