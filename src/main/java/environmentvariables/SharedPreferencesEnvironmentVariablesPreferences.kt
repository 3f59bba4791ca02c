/*
 * Persists the custom URL under one shared-preferences key, with null returned when the key is
 * unset.
 */
package environmentvariables

import android.content.SharedPreferences

class SharedPreferencesEnvironmentVariablesPreferences(
    private val sharedPreferences: SharedPreferences
) : EnvironmentVariablesPreferences {

    override fun setCustomUrl(customUrl: String?) {
        // apply() writes asynchronously. Putting null removes the key, so a later getCustomUrl
        // returns null.
        sharedPreferences.edit().putString(ENV_VAR_CUSTOM_URL_KEY, customUrl).apply()
    }

    override fun getCustomUrl(): String? {
        return sharedPreferences.getString(ENV_VAR_CUSTOM_URL_KEY, null)
    }

    private companion object {
        private const val ENV_VAR_CUSTOM_URL_KEY = "ENV_VAR_CUSTOM_URL"
    }
}
