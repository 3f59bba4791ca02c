/*
 * Decides whether the onboarding should be shown for a merchant.
 */
package flv.onboarding

interface FlvOnboardingChecker {
    suspend fun shouldShowOnboarding(merchantId: String, flvOnboardAlreadyShown: Boolean): Boolean
}
