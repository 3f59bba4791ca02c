/*
 * Parameters for a help capability; order uuid and fallback data may be null, and chatProvider is
 * a plain string.
 */
package app.help2

data class HelpCapabilityParams(
    val domain: String,
    val orderUuid: String?,
    val chatProvider: String,
    val fallbackHelpData: FallbackHelpData?,
    val orderStatusRoute: String,
    val isWrongItemFeatureEnabled: Boolean
)
