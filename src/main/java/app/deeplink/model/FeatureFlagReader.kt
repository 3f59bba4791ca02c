package app.deeplink.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Boolean feature flag that can be read once (isEnabled), observed (flow, backed by stateFlow)
 * and set (setEnabled).
 */
interface FeatureFlagReader {
    val stateFlow: MutableStateFlow<Boolean>
    val flow: Flow<Boolean>
    fun setEnabled(enabled: Boolean)
    fun isEnabled(): Boolean
}
