/*
 * Declares a suspending source that loads a merchant's items, returning either item models or a
 * ProcessError.
 */
package alvimex

import app.cart.ItemsModel
import app.purchase.error.ProcessError

interface BridaNixDataSource {
  suspend fun getBridaNixItems(merchantUuid: String, currentItemsIds: String, contextSetup: String): app.result2.Result2<List<ItemsModel.ItemModel>, ProcessError>
}
