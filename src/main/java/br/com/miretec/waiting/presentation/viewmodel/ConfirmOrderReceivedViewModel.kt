/*
 * Handles two delivery actions. The first sets two view flags from the fragment arguments and
 * sends a delivery-view analytics event. The second maps the boxable flag and delivery type to an
 * order-type string and runs the confirm use case in a coroutine. While that runs, the shared
 * viewState carries Loading; success leaves IdleState, and failure leaves Error with a message.
 */
package br.com.miretec.waiting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics9.DeliveryView
import app.analytics9.DeliveryViewEvents
import app.delivery9.OrderStatusViewModel
import app.delivery9.OrderStatusViewModel.OrderStatusState
import app.navargs.ConfirmOrderReceivedFragmentArgs
import app.order.action.DeliveryAction
import app.order.action.DeliveryAction.ConfirmOrderReceived2
import app.order.action.DeliveryAction.ShowDeliveryOptions
import br.com.miretec.order.delivery.commons.domain.model.OrderType
import br.com.miretec.order.details.data.repository.OrderRepository
import br.com.miretec.order.details.domain.usecase.ConfirmOrderReceivedUseCase
import app.result2.Result2.Failure as ResultFailure
import app.result2.Result2.Success as ResultSuccess
import kotlinx.coroutines.launch
import validation.BaseViewModel

private const val TAKEAWAY = "takeout"

private const val TAKEAWAY_PARK = "pickup_area"

class ConfirmOrderReceivedViewModel(
    private val confirmOrderReceivedRouter: DeliveryViewEvents,
    private val confirmOrderReceived: ConfirmOrderReceivedUseCase
) : BaseViewModel<OrderStatusViewModel, DeliveryAction>() {

    override val viewState = OrderStatusViewModel()

    /**
     * The order of the branches decides ties: isBoxable beats any delivery type, so boxable with
     * "takeout" gives BOX. Any type other than the two constants, including an empty string, falls
     * to MARKETPLACE.
     */
    private fun getOrderType(isBoxable: Boolean, deliveryType: String): String? {
        return when {
            isBoxable -> {
                OrderType.BOX.type
            }
            deliveryType == TAKEAWAY_PARK -> {
                OrderType.PICKUPAREA.type
            }
            deliveryType == TAKEAWAY -> {
                OrderType.TAKEAWAY.type
            }
            else -> {
                OrderType.MARKETPLACE.type
            }
        }
    }

    private fun initDialog(action: ConfirmOrderReceived2) {
        // The boxable argument goes into loadingFlag and the takeaway argument into retryFlag, so
        // the view reads these flags with that meaning.
        viewState.loadingFlag.value = action.confirmOrderReceivedArgs.isOrderBoxable
        viewState.retryFlag.value = action.confirmOrderReceivedArgs.isTakeaway
        viewDeliveryConfirmation(action.confirmOrderReceivedArgs)
    }

    /**
     * Copies the fragment arguments into one analytics event; a null expTime is sent as 0.
     */
    private fun viewDeliveryConfirmation(args: ConfirmOrderReceivedFragmentArgs) {
        confirmOrderReceivedRouter.trackDeliveryView(
            DeliveryView(
                orderUuid = args.orderUuid,
                orderSts = args.orderSts,
                expDelTime = args.expTime ?: 0,
                userMsg = args.userMsg,
                deliveryType = args.deliveryType,
                deliveryMode = args.deliveryMode,
                isScheduled = args.isScheduled
            )
        )
    }

    /**
     * The when is used as a statement, so any other DeliveryAction subtype is ignored.
     */
    override fun dispatchViewAction(viewAction: DeliveryAction) {
        when (viewAction) {
            is ConfirmOrderReceived2 -> initDialog(viewAction)
            is ShowDeliveryOptions -> confirmDelivery(viewAction.orderUuid, viewAction.isBoxable, viewAction.deliveryType)
        }
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the view model is cleared.
     * Loading(true) is posted before the use case runs.
     */
    private fun confirmDelivery(orderUuid: String, isBoxable: Boolean, deliveryType: String) = viewModelScope.launch {
        viewState.state.postValue(OrderStatusState.Loading(true))
        // getOrderType gives a type for every input, but orEmpty still turns a null into an empty
        // string before the use case sees it.
        when (val result = confirmOrderReceived(orderUuid, getOrderType(isBoxable, deliveryType).orEmpty())) {
            is ResultSuccess -> {
                onSuccess()
            }
            is ResultFailure -> {
                // Only a NetworkError carries httpMessage; any other failure passes null, which
                // onError turns into an empty message.
                when (val error = result.value) {
                    is OrderRepository.Error.NetworkError -> onError(error.httpMessage)
                    else -> onError(null)
                }
            }
        }
    }

    private fun onError(message: String?) {
        viewState.state.postValue(OrderStatusState.Error(message ?: ""))
    }

    private fun onSuccess() {
        viewState.state.postValue(OrderStatusState.IdleState)
    }
}
