/*
 * Contract for storing and reading string configuration entries, implemented by
 * AppConfigurationStorage over SharedPreferences.
 */
package br.com.miretec.splash.data

interface ConfigurationStorage {

    fun saveConfigurationsInSharedPreferences(map: Map<String, Any>)

    fun getConfiguration(key: String): String?

    fun getConfigurations(): Map<String, *>

    fun clearConfigurations()

}
