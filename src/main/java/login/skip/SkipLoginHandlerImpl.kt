/*
 * Marks login as skipped through the preferences and mirrors the stored flag in a LiveData. That
 * LiveData is seeded from storage when the object is built and refreshed after each skip.
 */
package login.skip

import androidx.lifecycle.MutableLiveData

class SkipLoginHandlerImpl(
    private val usagePreferences: SkipLoginPreferences
) : SkipLoginHandler {
    private val skipLoginLiveData = MutableLiveData<Boolean>()

    init {
        skipLoginLiveData.value = usagePreferences.isSkipLogin()
    }

    override fun skipLogin() {
        usagePreferences.setSkipLogin()
        // Re-reads the flag instead of assigning true. The read already sees true, because
        // SharedPreferences updates its in-memory values before apply finishes writing. Setting
        // value must happen on the main thread.
        skipLoginLiveData.value = usagePreferences.isSkipLogin()
    }
}
