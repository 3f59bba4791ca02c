/*
 * Declares a callable contract, used as fetcher(merchantUuid, categoryUuid), that yields menu
 * items or a ResultMessage failure.
 */
package delivery.schedule.mapping

import app.merchant.cart.ResultMessage
import app.result2.Result2
import br.com.miretec.database.model.MenuItemModel

interface MenuItemsByCategoryFetcher {
    suspend operator fun invoke(merchantUuid: String, categoryUuid: String): Result2<List<MenuItemModel>, ResultMessage>
}
