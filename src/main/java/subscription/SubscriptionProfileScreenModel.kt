/*
 * Whether the profile subscription entry is enabled, and its action string.
 */
package subscription

data class SubscriptionProfileScreenModel(
    val enabled: Boolean,
    val action: String
)
