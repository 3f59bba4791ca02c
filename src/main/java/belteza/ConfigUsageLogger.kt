/*
 * Logs which configuration was used. The log says the default was used when no entry was retrieved
 * or when the value used is the default instance itself. Otherwise it logs the retrieved entry's
 * key, condition and value.
 */
package belteza

import app.config8.AlviViaEntry
import logging2.AppLogger
import app.config13.ConfigSource

class ConfigUsageLogger {

    fun <G, T : ConfigSource<G>> logConfigUsed(
        configUsed: G,
        retrievedConfig: AlviViaEntry?,
        defaultConfig: T
    ) {
        // The null check on retrievedConfig comes first, so a missing entry always yields the
        // default message, even when configUsed differs from the default.
        val logMessage = if (isDefaultUsed(configUsed, defaultConfig.defaultValue, retrievedConfig)) {
            formatDefaultMessage(defaultConfig.key, defaultConfig.defaultConditionName)
        } else {
            // The safe calls only guard the type here, because this branch runs only when
            // retrievedConfig is non-null.
            formatConfigMessage(retrievedConfig?.key, retrievedConfig?.conditionName, retrievedConfig?.value)
        }

        AppLogger.logInfo(logMessage)
    }

    // Identity comparison: true when the default instance itself was used
    private fun <G> isDefaultUsed(
        configUsed: G,
        defaultValue: G,
        retrievedConfig: AlviViaEntry?
    ): Boolean = retrievedConfig == null || configUsed === defaultValue

    private fun formatDefaultMessage(configName: String, conditionName: String): String =
        "DefaultConfigUsed: $configName - conditionName: $conditionName"

    private fun formatConfigMessage(configName: String?, conditionName: String?, conditionValue: String?): String =
        "ConfigUsed: $configName - conditionName: $conditionName - conditionValue: $conditionValue"
}
