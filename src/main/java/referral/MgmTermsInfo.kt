/*
 * Pairs an enabled flag with a URL string, with no logic.
 */
package referral

data class MgmTermsInfo(
    val isEnabled: Boolean,
    val url: String
)
