/*
 * Holds the button state, initially Enabled, and the list of dislike options, initially empty.
 * Both getters return the same mutable flows, so any holder of them can emit new values.
 */
package app.di.simple

import app.button.ButtonState
import kotlinx.coroutines.flow.MutableStateFlow
import pathdraw.DislikeOption

class OrderStateHolder {
    private val _statusFlow = MutableStateFlow<ButtonState>(ButtonState.Enabled)

    private val _itemsFlow = MutableStateFlow<List<DislikeOption>>(emptyList())

    val itemsFlow: MutableStateFlow<List<DislikeOption>>
        get() = _itemsFlow

    val statusFlow: MutableStateFlow<ButtonState>
        get() = _statusFlow
}
