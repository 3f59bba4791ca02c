/*
 * Serves delivery-notes configurations cache-first: a local copy is returned when present,
 * otherwise the remote source is queried, a successful result is stored locally, and a failure
 * becomes a user action. Last-used option ids, keyed by user, address and plugin, are read and
 * written straight through the local source.
 */
package app.order.cache

import app.cart.DeliveryNotesConfigurationModel
import app.checkout.data.DeliveryNotesLocalDataSource
import app.checkout.data.DeliveryNotesRemoteDataSource
import app.result2.Result2
import app.result2.fold
import checkout.state.Banner2
import checkout.state.Notice
import checkout.state.UserAction
import delivery.plugin.DeliveryNotesPlugin
import errors.ErrorModel

class DeliveryNotesDefaultRepository(
    private val localDataSource: DeliveryNotesLocalDataSource,
    private val remoteDataSource: DeliveryNotesRemoteDataSource
) : DeliveryNotesPlugin {

    override suspend fun getDeliveryNotesConfigurations():
        Result2<List<DeliveryNotesConfigurationModel>, UserAction> {
        // A null from the cache triggers the remote load; an empty list counts as cached and is
        // returned without a network call.
        return localDataSource.getDeliveryNotesConfigurations()?.let { configs ->
            Result2.Success(configs)
        } ?: loadConfigsFromRemoteAndSaveOnCache()
    }

    override suspend fun getOptions(
        userUuid: String,
        addressUuid: String,
        pluginId: String,
    ): Result2<List<String>, Notice> {
        return localDataSource.getLastUsedDeliveryNotesOptionIds(
            userUuid,
            addressUuid,
            pluginId
        )
    }

    override suspend fun saveOptions(
        userUuid: String,
        addressUuid: String,
        pluginId: String,
        optionIds: List<String>
    ):  Result2<Unit, Banner2> {
        return localDataSource.saveLastUsedDeliveryNotesOptions(
            userUuid,
            addressUuid,
            pluginId,
            optionIds
        )
    }

    /**
     * Saving happens in also before fold, so only successes reach the cache, and the result is
     * then rebuilt with errors mapped to actions.
     */
    private suspend fun loadConfigsFromRemoteAndSaveOnCache() =
        remoteDataSource.getDeliveryNotesConfigurations().also { result ->
            if (result is Result2.Success) {
                localDataSource.saveDeliveryNotesConfigurations(result.value)
            }
        }.fold(
            success = { Result2.Success(it) },
            failure = { Result2.Failure(toUserAction(it)) }
        )

    /**
     * Only a network error marked retryable yields Retry; a non-retryable network error and every
     * other error yield Cancel.
     */
    private fun toUserAction(error: ErrorModel): UserAction =
        when (error) {
            is ErrorModel.NetworkError ->
                when (error.isRetryable) {
                    true -> UserAction.Retry
                    false -> UserAction.Cancel
                }
            else -> UserAction.Cancel
        }
}
