/*
 * Reports GPS permission onboarding events to analytics. Each event goes to both the AMPLITUDE and
 * FASTER providers with flush set to true. A permission choice sends a click event naming the
 * chosen button, and disabled GPS sends a view event. Both use the same screen name from the
 * private constants.
 */
package app.session.factory

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickPermissionOnboarding
import app.analytics.events6.ViewPermissionOnboarding

internal class GpsTracker(
    private val analytics: AnalyticsTracker
) : GpsEventTracker {

    /**
     * The boolean picks the button label: true sends "Allowed" and false sends "Not Allowed".
     */
    override fun onGpsPermissionChanged(allowed: Boolean) {
        analytics.sendEvent(
            ClickPermissionOnboarding(
                screenName = PERMISSION_NAME,
                actionButton = if (allowed) {
                    PERMISSION_ALLOWED
                } else {
                    PERMISSION_NOT_ALLOWED
                }
            ),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER
            ),
            flush = true
        )
    }

    /**
     * Sends only the screen name; this event has no button field.
     */
    override fun onGpsDisabled() {
        analytics.sendEvent(
            ViewPermissionOnboarding(
                screenName = PERMISSION_NAME
            ),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER
            ),
            flush = true
        )
    }

    /**
     * These strings are sent as event values, so changing them changes what analytics receives.
     */
    private companion object {
        const val PERMISSION_NAME = "GPS Localization"
        const val PERMISSION_ALLOWED = "Allowed"
        const val PERMISSION_NOT_ALLOWED = "Not Allowed"
    }
}
