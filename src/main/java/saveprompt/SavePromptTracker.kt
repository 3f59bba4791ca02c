/*
 * Reports save prompt events to analytics, sending each one only to the FASTER provider type. A
 * chosen option goes out as ClickRememberMeAlert with the option's string value. A dismissal goes
 * out as ViewRememberMeLogoutAlert, which carries no option.
 */
package saveprompt

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickRememberMeAlert
import app.analytics.events6.ViewRememberMeLogoutAlert

/**
 * Tracks events for the save prompt UI.
 */

class SavePromptTracker(
    private val analytics: AnalyticsTracker,
) : SavePromptListener {
    override fun onOption(option: SavePromptOption) {
        analytics.sendEvent(
            ClickRememberMeAlert(
                option = option.value
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun onDismissed() {
        analytics.sendEvent(
            ViewRememberMeLogoutAlert(),
            listOf(ProviderType.FASTER)
        )
    }
}
