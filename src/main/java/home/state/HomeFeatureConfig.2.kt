package home.state

/**
 * View actions handled by dispatchViewAction.
 */
sealed class HomeFeatureConfig {
    data class ConfigureHomeFeatures(val hideFeatures: Boolean) : HomeFeatureConfig()
    object Default : HomeFeatureConfig()
}
