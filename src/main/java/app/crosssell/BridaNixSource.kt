/*
 * Suspending lookup that returns a Result2 holding item models or a ProcessError for a merchant's
 * current item IDs.
 */
package app.crosssell

import app.cart.ItemsModel
import app.purchase.error.ProcessError
import app.result2.Result2

interface BridaNixSource {
    suspend fun getBridaNixItems(
        merchantUuid: String,
        currentItemsIds: String,
        contextSetup: String
    ): Result2<List<ItemsModel.ItemModel>, ProcessError>
}
