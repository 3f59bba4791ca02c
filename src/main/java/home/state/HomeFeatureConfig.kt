/*
 * Home feature setup is either the default or a flag to hide features.
 */
package home.state

sealed class HomeFeatureConfig {
    object Default : HomeFeatureConfig()

    data class ConfigureHomeFeatures(val hideFeatures: Boolean) : HomeFeatureConfig()
}
