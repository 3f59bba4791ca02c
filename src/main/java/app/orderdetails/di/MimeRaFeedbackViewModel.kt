/*
 * Drives a selection screen where the user picks a reason from a supplied list of unresolved
 * reasons for an order. Init stores the order id and posts the options, while position changes and
 * dismissal only post updates to the shared view state. Retry loads the order detail and, if that
 * succeeds, tracks the chosen reason with the merchant id. It then confirms the selection and
 * clears loading.
 */
package app.orderdetails.di

import androidx.lifecycle.viewModelScope
import app.call.events.CallEventTracker
import app.functions.StringListSupplier
import app.result2.Result2
import app.selection.SelectionEvent
import app.selection.SelectionViewModel
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import kotlinx.coroutines.launch
import validation.BaseViewModel

internal class MimeRaFeedbackViewModel(
    private val unresolvedReasons: StringListSupplier,
    private val getOrderDetail: GetOrderDetailUseCase,
    private val mimeRaEventsRouter: CallEventTracker
) : BaseViewModel<SelectionViewModel, SelectionEvent>() {

    /**
     * Set only by Init. While it is null, Retry confirms the selection without loading the order
     * or tracking anything.
     */
    private var selectedMessageId: String? = null
    override val viewState = SelectionViewModel()

    /**
     * The order id is sent as orderUuid and the selected option text as reason. The reason is
     * empty if no option was selected.
     */
    private fun sendFeedbackEvent(messageId: String, merchantId: String) {
        mimeRaEventsRouter.trackAppCallUnsolvedReason(
            orderUuid = messageId,
            reason = viewState.selectedOption.orEmpty(),
            counterpart = merchantId
        )
    }

    override fun dispatchViewAction(viewAction: SelectionEvent) {
        when (viewAction) {
            is SelectionEvent.Init -> onFeedbackSelected(viewAction)
            is SelectionEvent.OnChangeSelectedOption -> postSelectedIndex(viewAction.position)
            is SelectionEvent.Dismiss -> postDismiss()
            is SelectionEvent.Retry -> onSendMessageClick()
        }
    }

    private fun onFeedbackSelected(viewAction: SelectionEvent.Init) {
        selectedMessageId = viewAction.args.orderId
        postUnresolvedReasons()
    }

    private fun postUnresolvedReasons() {
        viewState.options.postValue(unresolvedReasons.invoke())
    }

    private fun postSelectedIndex(position: Int) {
        viewState.selectedPosition.postValue(position)
    }

    private fun postDismiss() {
        viewState.events.postValue(SelectionViewModel.ViewAction.ClearSelection)
    }

    /**
     * Loading is shown for the whole coroutine and cleared on every exit path: a missing id, a
     * successful lookup or a failed lookup.
     */
    private fun onSendMessageClick() {
        viewModelScope.launch {
            viewState.loading.postValue(true)

            val messageId = selectedMessageId ?: run {
                viewState.events.postValue(SelectionViewModel.ViewAction.ConfirmSelection)
                viewState.loading.postValue(false)
                return@launch
            }

            // The first flag keeps its default value.
            val orderDetail = getOrderDetail(
                uuid = messageId,
                featureOrigin = DeliveryFeatureOrigin.CALL_RESTAURANT_FEEDBACK,
                pollForResult = false
            )

            // A failed lookup skips tracking without any message, because the merchant id used as
            // counterpart comes only from the loaded order.
            if (orderDetail is Result2.Success) {
                sendFeedbackEvent(
                    messageId = messageId,
                    merchantId = orderDetail.value.merchant.id
                )
            }

            viewState.events.postValue(SelectionViewModel.ViewAction.ConfirmSelection)
            viewState.loading.postValue(false)
        }
    }
}
