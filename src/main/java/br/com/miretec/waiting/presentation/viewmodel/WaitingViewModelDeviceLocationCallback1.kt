/*
 * Location success listener: for each order event the view model still needs to send, it sends a
 * callback with the device's latitude and longitude.
 */
package br.com.miretec.waiting.presentation.viewmodel

import android.location.Location
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import location.LocationSuccessListener

class WaitingViewModelDeviceLocationCallback(
    private val orderEvents: List<OrderEvent>,
    private val viewModel: WaitingViewModel
) : LocationSuccessListener {

    override fun onLocationReceived(location: Location) {
        orderEvents.forEach { event ->
            if (viewModel.needSendCallbackOrderEvents(event)) {
                // Events that `needSendCallbackOrderEvents` rejects are skipped, so the same list
                // can be passed more than once.
                viewModel.sendCallbackEvent(true, event, null, location.latitude, location.longitude)
            }
        }
    }
}
