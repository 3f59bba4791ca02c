/*
 * Declares how the onboarding's should-show flag is persisted.
 */
package flv.onboarding

interface FlvOnboardingStore {
    suspend fun setFlvOnboardingShown(shouldShow: Boolean)
}
