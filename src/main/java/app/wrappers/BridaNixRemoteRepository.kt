package app.wrappers

import app.cart.ItemsModel
import app.crosssell.BridaNixSource
import app.purchase.error.ProcessError
import app.result2.Result2
import alvimex.BridaNixDataSource

/**
 * Adapts the remote data source to BridaNixSource, forwarding every argument unchanged and
 * returning its result, errors included, without mapping or caching.
 */
class BridaNixRemoteRepository(
    private val remoteDataSource: BridaNixDataSource
) : BridaNixSource {
    override suspend fun getBridaNixItems(
        merchantUuid: String,
        currentItemsIds: String,
        contextSetup: String
    ): Result2<List<ItemsModel.ItemModel>, ProcessError> =
        remoteDataSource.getBridaNixItems(
            merchantUuid = merchantUuid,
            currentItemsIds = currentItemsIds,
            contextSetup = contextSetup
        )
}
