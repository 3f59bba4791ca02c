/*
 * A button is in exactly one of three states: disabled, loading or enabled.
 */
package app.button

sealed class ButtonState {
    object Disabled: ButtonState()
    object Loading: ButtonState()
    object Enabled: ButtonState()
}
