package app.order.state

/**
 * Implemented by section states; a larger or smaller value orders them against each other.
 */
interface PrioritizedState {
    val priority: Int
}
