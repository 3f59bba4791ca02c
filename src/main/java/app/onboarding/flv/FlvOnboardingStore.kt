/*
 * Suspending read and write of the flag that decides whether FLV onboarding shows.
 */
package app.onboarding.flv

interface FlvOnboardingStore {
    suspend fun getShouldShow(): Boolean

    suspend fun setShouldShow(shouldShow: Boolean)
}
