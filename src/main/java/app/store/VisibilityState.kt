/*
 * Exposes a read-only boolean flow that starts false. show sets it true, and nothing here sets it
 * back to false.
 */
package app.store

import app.cache.multicategory.CacheVisibilityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VisibilityState : CacheVisibilityState {
    private val mutableStateFlow = MutableStateFlow(false)
    override val state: StateFlow<Boolean> = mutableStateFlow

    fun show() {
        mutableStateFlow.value = true
    }
}
