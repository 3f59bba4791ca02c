/*
 * Analytics event for the groceries onboarding view, with a fixed id and version 0. Its only
 * parameter is the onboarding version, which is sent under its key even when null.
 */
package app.groceries.onboarding

import app.analytics.events6.TrackingEvent

private const val VIEW_ID = "groceries_flv_onboarding_view"
private const val TRACK_VERSION = 0
private const val PARAM_ONBOARDING_VERSION = "onboardingVersion"

data class GroceriesFlvOnboardingView(private val onboardingVersion: String? = null) : TrackingEvent {
    override val id: String = VIEW_ID
    override val version: Int = TRACK_VERSION
    override val params: Map<String, Any?>
        get() = mapOf(
            PARAM_ONBOARDING_VERSION to onboardingVersion
        )
}
