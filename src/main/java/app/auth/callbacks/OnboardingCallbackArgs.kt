/*
 * Builds a ViewTwoFaOnboarding event from the origin's toString text and a destination label
 * derived from the required PIN flow.
 */
package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewTwoFaOnboarding
import app.pin.flow.PinRequirement
import app.pin.flow.SettingsSection

internal class OnboardingCallbackArgs(
    private val origin: SettingsSection,
    private val twoFaDestinationFlow: PinRequirement
) : CallbackArgsFactory {
    companion object {}

    override fun createArgs(): AnalyticsEvent {
        return ViewTwoFaOnboarding(
            origin.toString(),
            destinationName()
        )
    }

    /**
     * Three RequiredPinRequirement cases are matched by equality to fixed labels; for example,
     * RequiredPinEntry gives "temporarilyBlockedPin". Any other PinRequirement falls through to
     * "onboardingCreation".
     */
    private fun destinationName(): String {
        return when (twoFaDestinationFlow) {
            PinRequirement.RequiredPinRequirement.RequiredRecoveryPin -> "onboardingNewDevice"
            PinRequirement.RequiredPinRequirement.RequiredPinEntry -> "temporarilyBlockedPin"
            PinRequirement.RequiredPinRequirement.RequiredSecurity -> "permanentlyBlockedPin"
            else -> "onboardingCreation"
        }
    }
}
