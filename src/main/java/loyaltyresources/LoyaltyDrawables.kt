package loyaltyresources

import app.R

/**
 * Drawable ids of the loyalty screens (only the ones their callers in the build use).
 */
object LoyaltyDrawables {
    val ic_loyalty: Int = R.drawable.ic_loyalty
    val goalIcon: Int = R.drawable.loyalty_goal_icon
    val logoOverlay: Int = R.drawable.loyalty_logo_overlay
    val discoveryImage: Int = R.drawable.empty_state_image
}
