package app.featureflag

import app.deeplink.model.FeatureFlagReader
import app.deeplink.model.MutableDeepLinkState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Boolean flag read once (isEnabled), observed (flow) and set (setEnabled): one value, held by
 * stateFlow, so a change emits on the flow.
 */
class FeatureFlagState : FeatureFlagReader, MutableDeepLinkState {

    override val stateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(DEFAULT_FEATURE_FLAG_STATE)

    override val flow: Flow<Boolean>
        get() = stateFlow

    override val enabledFlow: StateFlow<Boolean>
        get() = stateFlow

    override val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun setEnabled(enabled: Boolean) {
        stateFlow.value = enabled
    }

    override fun isEnabled(): Boolean = isEnabledValue

    val isEnabledValue: Boolean
        get() = stateFlow.value

    private companion object {
        private const val DEFAULT_FEATURE_FLAG_STATE = true
    }
}
