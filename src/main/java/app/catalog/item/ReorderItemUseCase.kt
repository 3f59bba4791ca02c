/*
 * Declares the reorder lookup: given an order id and a menu item, it yields that item's garnish
 * model or an Outcome failure.
 */
package app.catalog.item

import reorder.garnish.model.ReOrderItemGarnishesModel
import app.result2.Result2
import voucher.status.Outcome
import br.com.miretec.database.model.MenuItemModel

internal interface ReorderItemUseCase {
    suspend operator fun invoke(
        orderId: String,
        menuItem: MenuItemModel
    ): Result2<ReOrderItemGarnishesModel?, Outcome>
}
