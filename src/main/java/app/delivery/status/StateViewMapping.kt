package app.delivery.status

import app.order.display.OrderItem2
import app.order.state.ToggleState

interface StateViewMapping {
    /**
     * Maps [ToggleState] to the corresponding [OrderItem2] state
     * @param state A [ToggleState] to be mapped from
     */
    fun mapState(state: ToggleState): OrderItem2
}
