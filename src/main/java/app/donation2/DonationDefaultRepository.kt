/*
 * Provides donation data from a local cache and a remote source. Availability comes from the local
 * first-interaction flag, and refreshing only marks that interaction done. The configuration is
 * read from the cache first. On a miss it is fetched remotely and cached on success, and remote
 * errors become a ButtonAction.
 */
package app.donation2

import app.cart.DonationConfigurationModel
import app.checkout.donation.DonationCacheContract
import app.checkout.donation.DonationRemoteDataSource
import app.donation.DonationRepository
import errors.ErrorModel
import app.result2.Result2
import checkout.state.ButtonAction

internal class DonationDefaultRepository(
    private val localDataSource: DonationCacheContract,
    private val remoteDataSource: DonationRemoteDataSource
) : DonationRepository {

    override suspend fun refreshDonation() {
        localDataSource.markFirstInteractionDone()
    }

    override suspend fun isDonationAvailable(): Boolean =
        localDataSource.isFirstInteraction()

    // Serves the cached configuration when present, otherwise loads it from remote
    override suspend fun getDonationConfiguration(): Result2<DonationConfigurationModel, ButtonAction> {
        val cachedAvailableOptions = localDataSource.getDonationConfiguration()
        // A null cache value counts as a miss and falls through to the remote fetch.
        return cachedAvailableOptions?.let {
            Result2.Success(cachedAvailableOptions)
        } ?: getFromRemoteAndSaveOnCache()
    }

    private suspend fun getFromRemoteAndSaveOnCache(): Result2<DonationConfigurationModel, ButtonAction> {
        val remoteResult = remoteDataSource.getDonationConfiguration()
        // Only a success is saved, so after a failure the cache stays empty and the next call
        // tries the remote source again.
        if (remoteResult is Result2.Success) {
            localDataSource.saveDonationConfiguration(remoteResult.value)
        }
        return when (remoteResult) {
            is Result2.Success -> Result2.Success(remoteResult.value)

            is Result2.Failure -> Result2.Failure(
                mapError(remoteResult.value)
            )
        }
    }

    /**
     * Only a retryable network error maps to Confirm. Non-retryable network errors and every other
     * error map to Dismiss.
     */
    private fun mapError(error: ErrorModel): ButtonAction =
        when {
            error is ErrorModel.NetworkError && error.isRetryable -> ButtonAction.Confirm
            else -> ButtonAction.Dismiss
        }
}
