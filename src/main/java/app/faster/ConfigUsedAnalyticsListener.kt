/*
 * Turns each reported config and condition pair into an analytics super property named "Faster
 * Experiment: " plus the config name.
 */
package app.faster

import analytics11.AnalyticsTracker

class ConfigUsedAnalyticsListener(private val analytics: AnalyticsTracker): ConfigUsedListener {
    override fun onPair(configName: String, conditionName: String) {
        analytics.setSuperProperties(
            mapOf("Faster Experiment: $configName" to conditionName)
        )
    }
}
