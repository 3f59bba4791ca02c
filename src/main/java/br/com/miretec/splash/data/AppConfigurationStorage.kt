/*
 * Keeps configuration entries in an injected SharedPreferences store, writing each value as its
 * toString text and reading entries back as strings.
 */
package br.com.miretec.splash.data

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class AppConfigurationStorage @Inject constructor(
        @Named("CONFIGURATION")
        private val sharedPreferences: SharedPreferences) : ConfigurationStorage {

    override fun saveConfigurationsInSharedPreferences(map: Map<String, Any>) {
        val editor = sharedPreferences.edit()
        for ((key, value) in map) {
            // Non-string values are stringified, so getConfiguration returns text even for numbers
            // or nested objects.
            editor.putString(key, value.toString())
        }
        editor.apply()
    }

    override fun getConfiguration(key: String): String? {
        // Returns null when the key is absent.
        return sharedPreferences.getString(key, null)
    }

    override fun getConfigurations(): Map<String, *> {
        return sharedPreferences.all
    }

    override fun clearConfigurations() {
        sharedPreferences.edit().clear().apply()
    }

}
