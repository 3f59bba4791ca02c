/*
 * Models input as either idle or an error with display text.
 */
package app.textfield

sealed class InputState {
    object Idle: InputState()
    data class InputError(val errorText: String): InputState()
}
