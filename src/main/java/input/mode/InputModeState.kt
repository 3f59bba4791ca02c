/*
 * Holds the current input mode in Compose snapshot state, so composables reading inputMode
 * recompose when setInputMode replaces it.
 */
package input.mode

import androidx.compose.runtime.mutableStateOf

class InputModeState(
    initialInputMode: Int,
    private val onRequestInputModeChange: (InputMode) -> Boolean
) : InputModeProvider {

    private val inputModeState = mutableStateOf(InputMode.of(initialInputMode))

    override val inputMode: Int get() = inputModeState.value.value

    fun setInputMode(mode: Int) {
        inputModeState.value = InputMode.of(mode)
    }
}
