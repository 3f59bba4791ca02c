/*
 * Defines the three states a booking action can take: enabled, hidden or disabled.
 */
package app.booking

sealed class ActionState {
    object Enabled : ActionState()
    object Hidden : ActionState()
    object Disabled : ActionState()
}
