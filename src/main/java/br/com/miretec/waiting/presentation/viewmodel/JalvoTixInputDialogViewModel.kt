/*
 * Collects a parking slot for a takeaway order and confirms it through the use case, reporting the
 * outcome through the shared view state. OnOrderMessage must come first, since the send step reads
 * the order id it stores. Text events then toggle the button flag, and the send event reads the
 * slot from viewState.parkingSlot. Success emits an action carrying the slot, and failure emits
 * Dismiss.
 */
package br.com.miretec.waiting.presentation.viewmodel

import app.order.action.OrderMessageEvent
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.order.details.domain.usecase.ConfirmTakeawayParkSlotUseCase
import app.delivery9.ParkingViewModel
import kotlinx.coroutines.launch
import app.result2.Result2

class JalvoTixInputDialogViewModel(
    private val confirmTakeawayParkSlot: ConfirmTakeawayParkSlotUseCase,
) : BaseViewModel<ParkingViewModel, OrderMessageEvent>() {

    override val viewState = ParkingViewModel()
    /**
     * Being lateinit, reading this in the send step before any OnOrderMessage event throws.
     */
    private lateinit var orderUuid: String

    override fun dispatchViewAction(viewAction: OrderMessageEvent) {
        when (viewAction) {
            is OrderMessageEvent.OnOrderMessage -> orderUuid = viewAction.orderUuid
            is OrderMessageEvent.TextMessage -> onTextChanged(viewAction.text)
            is OrderMessageEvent.EmptyMessage -> onSendParkSlotNumber()
        }
    }

    /**
     * Enables the button only when the text holds a non-whitespace character, so "  " gives false
     * and "12" gives true.
     */
    private fun onTextChanged(text: CharSequence?) {
        val hasText = text.isNullOrBlank().not()
        val hasCorrectSize = text != null && text.length > 0

        setButtonEnabled(enabled = hasText && hasCorrectSize)
    }

    private fun onSendParkSlotNumber() {
        viewState.loading.value = true
        viewModelScope.launch {
            // With no slot entered, the coroutine ends here without calling the use case or
            // emitting any action.
            val parkingSlot = viewState.parkingSlot.value ?: return@launch

            when (confirmTakeawayParkSlot(orderUuid, parkingSlot)) {
                is Result2.Success -> onSuccess(parkingSlot)
                is Result2.Failure -> onError()
            }
        }
    }

    private fun onSuccess(parkingSlot: String) {
        viewState.actions.value = ParkingViewModel.Action.ShowWaitingConfirmTakeawayAtPark(parkingSlot)
    }

    private fun onError() {
        viewState.actions.value = ParkingViewModel.Action.Dismiss
    }

    private fun setButtonEnabled(enabled: Boolean) {
        viewState.parkingVisible.postValue(enabled)
    }
}
