/*
 * Stores and reads an optional custom URL, where null means no URL is stored.
 */
package environmentvariables

interface EnvironmentVariablesPreferences {
    fun setCustomUrl(customUrl: String?)

    fun getCustomUrl(): String?
}
