package app.ui.flags

import androidx.lifecycle.LiveData

/**
 * A flag holder that serves as an abstraction to store and retrieve a configuration
 */
interface FlagHolder {
    /**
     * Returns a read-only [LiveData] to enabled flag
     */
    fun observeEnabled(): LiveData<Boolean>
    /**
     * Enable or disable the flag
     */
    fun setEnabled(enabled: Boolean)
    /**
     * Check if the feature is enabled or not
     */
    fun isEnabled(): Boolean

    /**
     * Changes the flag like setEnabled; the shown interface states nothing more about how it
     * differs.
     */
    fun setEnabledSilently(enabled: Boolean)
}
