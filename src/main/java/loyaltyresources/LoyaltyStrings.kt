package loyaltyresources

import app.R

/**
 * String ids of the loyalty screens (only the ones their callers in the build use).
 */
object LoyaltyStrings {
    val back: Int = R.string.loyalty_back
}
