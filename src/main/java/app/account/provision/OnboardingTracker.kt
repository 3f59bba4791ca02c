/*
 * Contract for recording which onboarding version was shown, implemented by
 * AnalyticsOnboardingTracker.
 */
package app.account.provision

interface OnboardingTracker {

    fun trackOnboardingVersion(flvOnboardingVersion: String)
}
