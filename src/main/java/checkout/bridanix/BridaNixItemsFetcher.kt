/*
 * Fetches BridaNix items by delegating to BridaNixSource and returns its result unchanged.
 */
package checkout.bridanix

import app.cart.ItemsModel
import app.crosssell.BridaNixSource
import app.purchase.error.ProcessError
import app.result2.Result2

class BridaNixItemsFetcher(
    private val repository: BridaNixSource
) : BridaNixItemsSource {

    override suspend fun fetchBridaNixItems(
        merchantUuid: String,
        currentItemsCodes: List<String>,
        contextSetup: String
    ): Result2<List<ItemsModel.ItemModel>, ProcessError> {
        return repository.getBridaNixItems(
            merchantUuid,
            currentItemsCodes.joinToString(","),
            contextSetup
        )
    }
}
