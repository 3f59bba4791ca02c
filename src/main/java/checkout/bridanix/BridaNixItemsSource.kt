/*
 * Abstracts fetching BridaNix items for a merchant from the current item codes and a context setup
 * string, returned as a Result2 of items or ProcessError.
 */
package checkout.bridanix

import app.cart.ItemsModel
import app.purchase.error.ProcessError
import app.result2.Result2

interface BridaNixItemsSource {

    suspend fun fetchBridaNixItems(
        merchantUuid: String,
        currentItemsCodes: List<String>,
        contextSetup: String
    ): Result2<List<ItemsModel.ItemModel>, ProcessError>
}
