package app.order.state

import app.order.display.OrderPosition

/**
 * Implemented by section states; a larger or smaller value orders them against each other.
 */
interface PrioritizedState {
    val priority: Int

    /** Where the state's alert sits on the screen; none unless the state names one. */
    val parentPosition: OrderPosition?
        get() = null
}
