/*
 * Implements the should-show flag by passing both reads and writes straight to the onboarding
 * store, adding no caching or logic of its own.
 */
package app.flags

import app.onboarding.flv.FlvOnboardingStore

class ShouldShowRepositoryImpl(
    private val localDataSource: FlvOnboardingStore
) : ShouldShowRepository {

    override suspend fun getShouldShow(): Boolean = localDataSource.getShouldShow()
    override suspend fun setShouldShow(shouldShow: Boolean) {
        localDataSource.setShouldShow(shouldShow)
    }
}
