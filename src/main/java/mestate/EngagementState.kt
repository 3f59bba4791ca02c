package mestate

/**
 * Whether the engagement entry of the "me" screen is on: it is on only for a logged-in user while
 * the engagement remote config is enabled.
 */
enum class EngagementState {
    Enabled,
    Disabled
}
