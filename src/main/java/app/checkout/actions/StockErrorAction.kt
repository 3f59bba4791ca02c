/*
 * Reports stock errors for a merchant's menu items as one text value listing each item's code,
 * selected quantity and stock quantity.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel
import app.events2.EventsRouterRegistry

internal class StockErrorAction(
    private val merchantUuid: String,
    private val items: List<MenuItemUiModel>,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        // An empty item list sends nothing. Otherwise the list's data class text is sent, such as
        // "[StockItemErrorRequest(id=A1, selectedQty=3, stockQty=1)]".
        items
            .map(::toStockItemError)
            .takeIf(List<StockItemErrorRequest>::isNotEmpty)
            ?.let { values ->
                emitters.groceriesStockEventsRouter.onResult(values.toString(), merchantUuid)
            }
    }

    /**
     * Both quantities are null when the item has no stock data.
     */
    private fun toStockItemError(item: MenuItemUiModel): StockItemErrorRequest =
        StockItemErrorRequest(item.code, item.stock?.itemQuantity, item.stock?.stockQuantity)

    data class StockItemErrorRequest(
        val id: String,
        val selectedQty: Int?,
        val stockQty: Int?,
    )
}
