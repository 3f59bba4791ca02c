/*
 * Tracks an enabled flag and an active flag; after each setter call it posts whether both are true
 * to the observed LiveData, and active starts false.
 */
package availability2

import androidx.lifecycle.LiveData
import app.livedata.DistinctLiveData
import app.ui.flags.FlagHolder

class AvailabilityState : FlagHolder {

    private val liveState = DistinctLiveData<Boolean>()

    private var enabled: Boolean = true

    private var active: Boolean = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        publish()
    }

    override fun isEnabled(): Boolean = enabled

    override fun setEnabledSilently(enabled: Boolean) {
        this.active = enabled
        publish()
    }

    fun isActive(): Boolean = active

    override fun observeEnabled(): LiveData<Boolean> {
        return liveState
    }

    private fun publish() {
        // postValue hands the value to the main thread, so the setters may run on any thread.
        liveState.postValue(isEnabled() && isActive())
    }
}
