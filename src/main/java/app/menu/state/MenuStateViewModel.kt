/*
 * Holds menu visibility as a SingleLiveEvent2 that hide and show set to the Hidden or Visible
 * state object.
 */
package app.menu.state

import androidx.lifecycle.ViewModel
import app.core.livedata.SingleLiveEvent2

class MenuStateViewModel : ViewModel() {

    val state : SingleLiveEvent2<MenuUiState> = SingleLiveEvent2()

    fun hide() {
        state.value = MenuUiState.Hidden
    }

    fun show() {
        state.value = MenuUiState.Visible
    }

    sealed class MenuUiState() {
        object Hidden : MenuUiState()
        object Visible : MenuUiState()
    }
}
