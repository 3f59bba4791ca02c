package scanandgomodel

/**
 * The Scan and Go onboarding content read from remote config: its three text lines and whether
 * the feature is on.
 */
data class DataProvider(
    val text1: String,
    val text2: String,
    val text3: String,
    val enabled: Boolean
)
