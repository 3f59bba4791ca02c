package loyaltyresources

import app.R

/**
 * String ids of the loyalty screens (only the ones their callers in the build use).
 */
object LoyaltyStrings {
    val back: Int = R.string.loyalty_back
    val discoveryTitle: Int = R.string.loyalty_discovery_title
    val discoveryDescription: Int = R.string.loyalty_discovery_description
    val earnedPoint: Int = R.string.loyalty_earned_point
    val progress: Int = R.string.loyalty_progress
    val iconContentDescription: Int = R.string.loyalty_goal_icon_description
    val restaurantDetailsFormat: Int = R.string.loyalty_restaurant_details_format
}
