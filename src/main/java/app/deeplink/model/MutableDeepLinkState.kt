package app.deeplink.model

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.StateFlow

interface MutableDeepLinkState {
    /**
     * As a StateFlow it always holds a current value and does not re-emit a value equal to the
     * current one.
     */
    val enabledFlow: StateFlow<Boolean>

    fun setEnabled(isEnabled: Boolean)

    /**
     * Whether a deep link is still being resolved, observable from the UI.
     */
    val loadingLiveData: MutableLiveData<Boolean>
}
