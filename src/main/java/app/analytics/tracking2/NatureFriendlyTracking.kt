/*
 * Declares tracking for a nature-friendly selection-rule tag and for eligible/active flag states,
 * each with an optional value.
 */
package app.analytics.tracking2

import app.merchant.cart.SelectionRule

interface NatureFriendlyTracking {

    fun trackNatureFriendlyTag(
        tag: SelectionRule,
        value: String?
    )

    fun trackFlagsEvent(
        flagEligible: Boolean,
        flagActive: Boolean,
        value: String?
    )
}
