/*
 * Holds the observable state of a handshake screen. A single HandshakeState source feeds each
 * boolean flag for the view through mapping. Separate streams carry status UI models, tracking
 * steps, dismiss requests and one-off navigation events. Setting state is the one input that
 * updates every derived flag, and the other streams are set on their own.
 */
package app.handshake2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent2
import app.driver2.DriverInfoData
import app.livedata.DistinctLiveData
import app.order.waiting.DeliveryModeCellUIModel
import app.order.waiting.WaitingOrderStatusUiModel
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import handshake.navigation.HandshakeAccessPoint
import service.di.OrderDetailsAccessPoint
import tracking5.TrackingMarker

class HandshakeViewModel {

    val state = MutableLiveData<HandshakeState>()
    val uiEvents = DistinctLiveData<WaitingOrderStatusUiModel>()
    val steps = DistinctLiveData<List<TrackingMarker>>()

    val events = SingleLiveEvent2<ViewEvent>()

    /**
     * The mapped flags are computed from state only while they have active observers. They hold no
     * value until state is first set.
     */
    val isLoading: LiveData<Boolean> = state.map { isLoadingState(it) }
    val isError: LiveData<Boolean> = state.map { isErrorState(it) }
    val isConnectionError: LiveData<Boolean> = state.map { isConnectionErrorState(it) }
    val isOrderExpired: LiveData<Boolean> = state.map { isOrderExpiredState(it) }
    /**
     * SUCCESS and FINAL_STATE both count as finished, but only FINAL_STATE makes isActive false,
     * so in SUCCESS both isFinished and isActive are true.
     */
    val isFinished: LiveData<Boolean> = state.map(::isSuccessOrFinal)
    val isActive: LiveData<Boolean> = state.map(::isNotFinal)
    val dismissRequests = DistinctLiveData<Boolean>()

    /**
     * Navigation and dialog requests sent through events. Idle carries no payload.
     */
    sealed class ViewEvent {
        data class ShowOrderDetailsFragment(
            val orderId: String,
            val accessPoint: OrderDetailsAccessPoint,
            val caltaNorHashCode: String
        ) : ViewEvent()
        data class ShowHandshakeHelpDialog(
            val orderUuid: String,
            val driverUuid: String?,
            val handshakeCode: String,
            val sourceOfCode: HandshakeSourceOfCode,
            val accessPoint: HandshakeAccessPoint,
            val isDelivery: Boolean
        ) : ViewEvent()
        data class ShowRouteDialog(val address: WaitingAddress) : ViewEvent()
        data class OpenDriverInfo(val driverInfoData: DriverInfoData) : ViewEvent()
        data class ShowUserOwnOrderDialog(val orderId: String) : ViewEvent()
        data class ShowDeliveryModeDialog(val uiModel: DeliveryModeCellUIModel) : ViewEvent()
        object Idle : ViewEvent()
    }

    /**
     * LOADING, ERROR, CONNECTION_ERROR and ORDER_EXPIRED each turn on only their own flag, along
     * with isActive. SUCCESS and FINAL_STATE turn on none of those four flags.
     */
    enum class HandshakeState {
        LOADING, ERROR, CONNECTION_ERROR, ORDER_EXPIRED, SUCCESS, FINAL_STATE
    }

    private fun isLoadingState(it: HandshakeState): Boolean {
        return it == HandshakeState.LOADING
    }

    private fun isErrorState(it: HandshakeState): Boolean {
        return it == HandshakeState.ERROR
    }

    private fun isConnectionErrorState(it: HandshakeState): Boolean {
        return it == HandshakeState.CONNECTION_ERROR
    }

    private fun isOrderExpiredState(it: HandshakeState): Boolean {
        return it == HandshakeState.ORDER_EXPIRED
    }

    private fun isNotFinal(it: HandshakeState): Boolean {
        return it != HandshakeState.FINAL_STATE
    }

    private fun isSuccessOrFinal(it: HandshakeState): Boolean {
        return it == HandshakeState.SUCCESS || it == HandshakeState.FINAL_STATE
    }
}
