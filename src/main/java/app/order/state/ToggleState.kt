package app.order.state

/**
 * Represents the state of a feature toggle.
 *
 * Two states are supported:
 * - [Disabled]: Feature is disabled
 * - [Enabled]: Feature is enabled with a [PrioritizedState]
 */
sealed class ToggleState {
    /**
     * Feature is disabled.
     */
    object Disabled : ToggleState()

    /**
     * Feature is enabled with the given state.
     */
    data class Enabled(
        val state: PrioritizedState
    ) : ToggleState()
}
