/*
 * Caches the remote logging flag in SharedPreferences. updateFromRemoteConfig copies the current
 * remote value into preferences, and isLoggingEnabled reads it back without contacting remote
 * config. Until an update has run, reads return the default from ShouldLogFenmezaRequestsValue.
 */
package app.webservice.config

import android.content.SharedPreferences
import app.faster.FasterRemoteConfigService
import br.com.miretec.webservice.config.ShouldLogFenmezaRequestsValue
import config.defaults.ShouldLogFenmezaRequestsFlag

internal class ShouldLogFenmezaRequestsStore(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val sharedPreferences: SharedPreferences
) : ShouldLogFenmezaRequestsConfig {

    override fun isLoggingEnabled(): Boolean {
        val defaultEnabled = ShouldLogFenmezaRequestsValue().enabled
        val isLoggingEnabled: Boolean?
        try {
            isLoggingEnabled = sharedPreferences.getBoolean(
                SHOULD_LOG_FENMEZA_REQUEST_CONFIG,
                defaultEnabled
            )
        } catch (error: Exception) {
            return defaultEnabled
        }

        return isLoggingEnabled ?: defaultEnabled
    }


    override fun updateFromRemoteConfig() {
        try {
            val newValue =
                fasterRemoteConfigService.getConfigOrDefault(ShouldLogFenmezaRequestsFlag()).enabled
            // apply changes memory at once and writes to disk later. Any exception is swallowed,
            // so the previous stored value stays in place.
            sharedPreferences.edit().putBoolean(
                SHOULD_LOG_FENMEZA_REQUEST_CONFIG,
                newValue
            ).apply()
        } catch (e: Exception) {
            // no-op
        }
    }

    private companion object {
        /**
         * This key is shared by the read and the write; changing it orphans the stored value.
         */
        private const val SHOULD_LOG_FENMEZA_REQUEST_CONFIG = "ShouldLogFenmezaRequestsConfig"
    }
}
