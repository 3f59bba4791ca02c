package app.featureflag

import app.deeplink.model.FeatureFlagReader
import app.deeplink.model.MutableDeepLinkState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exposes a Boolean flow and a separate enabled flag; the flow's value and the flag are
 * independent and can disagree.
 */
class FeatureFlagState : FeatureFlagReader, MutableDeepLinkState {

    override val stateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(DEFAULT_FEATURE_FLAG_STATE)

    override val flow: Flow<Boolean>
        get() = stateFlow

    override val enabledFlow: StateFlow<Boolean>
        get() = stateFlow

    override val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only the private flag changes here, so collectors of flow see nothing.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isEnabled(): Boolean = isEnabledValue

    // Kept apart from stateFlow: setting it does not emit on the flow
    private var enabled = true

    val isEnabledValue: Boolean
        get() = enabled

    private companion object {
        private const val DEFAULT_FEATURE_FLAG_STATE = true
    }
}
