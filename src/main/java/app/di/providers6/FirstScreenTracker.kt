/*
 * Implements FirstScreenListener. Each callback reads the login state from SessionRepository2 at
 * that moment and sends one AppFirstScreen event, limited to the FASTER provider.
 */
package app.di.providers6

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AppFirstScreen
import address3.SessionRepository2

/**
 * Reports which onboarding screen appeared first, tagged with whether the user is logged in.
 */
class FirstScreenTracker (
    private val analytics: AnalyticsTracker,
    private val sessionRepository: SessionRepository2
): FirstScreenListener {

    private fun trackFirstScreen(event: AppFirstScreen) {
        analytics.sendEvent(
            event,
            listOf(ProviderType.FASTER))
    }

    /**
     * Passes screenOpenedValue before flowValue, the reverse of the enum's constructor order.
     */
    override fun onFirstScreenShown(firstScreen: OnboardingScreen) =
        trackFirstScreen(AppFirstScreen(firstScreen.screenOpenedValue, firstScreen.flowValue, sessionRepository.isLoggedIn()))
}
