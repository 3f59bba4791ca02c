/*
 * Suspending contract for dismissing an onboarding identified by its string id.
 */
package app.checkout7

interface OnboardingDismisser {
    suspend fun dismissOnboarding(onBoardingId: String)
}
