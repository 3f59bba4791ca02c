/*
 * Failure counterpart of the location callback: each still-pending order event is sent without
 * coordinates, and the `LocationError` is never inspected.
 */
package br.com.miretec.waiting.presentation.viewmodel

import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import location.LocationError
import location.LocationFailureListener

class WaitingViewModelDeviceLocationCallback2(
    private val orderEvents: List<OrderEvent>,
    private val viewModel: WaitingViewModel
) : LocationFailureListener {

    override fun onLocationFailure(locationResult: LocationError) {
        orderEvents.forEach { event ->
            if (viewModel.needSendCallbackOrderEvents(event)) {
                viewModel.sendCallbackEvent(true, event, null)
            }
        }
    }
}
