/*
 * Persists the onboarding flag by passing it straight to ShouldShowRepository, where
 * FlvOnboardingCheckerImpl reads it back.
 */
package flv.onboarding

import app.flags.ShouldShowRepository

class FlvOnboardingStoreImpl constructor(
    private val repository: ShouldShowRepository
) : FlvOnboardingStore {

    override suspend fun setFlvOnboardingShown(shouldShow: Boolean) {
        repository.setShouldShow(shouldShow)
    }
}
