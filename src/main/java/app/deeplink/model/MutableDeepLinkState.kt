package app.deeplink.model

import kotlinx.coroutines.flow.StateFlow

interface MutableDeepLinkState {
    /**
     * As a StateFlow it always holds a current value and does not re-emit a value equal to the
     * current one.
     */
    val enabledFlow: StateFlow<Boolean>

    fun setEnabled(isEnabled: Boolean)
}
