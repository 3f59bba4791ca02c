/*
 * Rebuilds the notes and complement choices that a past order held for one menu item, so that item
 * can be ordered again. The order detail is loaded first. Its bag is then searched for the item
 * whose id equals the menu item's code, and the complement selector turns that match into the
 * selected options.
 */
package app.catalog.item

import app.factory.singleton.ComplementSelector
import reorder.garnish.model.ReOrderItemGarnishesModel
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import voucher.status.Outcome
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository

internal class ReOrderItemGarnishes(
    private val orderRepository: OrderRepository,
    private val reorderItemValidator: ComplementSelector
) : ReorderItemUseCase {

    /**
     * Any repository failure is reported as Unavailable, and the original error is not passed on.
     */
    override suspend fun invoke(
        orderId: String,
        menuItem: MenuItemModel
    ): Result2<ReOrderItemGarnishesModel?, Outcome> =
        when (val order = orderRepository.getOrderDetail(orderId)) {
            is Success -> buildReorderResult(order.value, menuItem)
            is Failure -> Failure(Outcome.Unavailable)
        }

    private fun buildReorderResult(
        orderDetail: OrderDetail,
        menuItem: MenuItemModel
    ): Result2<ReOrderItemGarnishesModel?, Outcome> {
        // find keeps the first match, so if the bag holds duplicate ids only the earliest item is
        // used.
        val orderItem = orderDetail.bag.items.find { orderItem ->
            orderItem.id == menuItem.menuItemEntity.code
        }
        // If the menu item's code is not in the bag, the result is also Unavailable.
        return orderItem?.let {
            Success(
                ReOrderItemGarnishesModel(
                    notes = orderItem.notes,
                    options = reorderItemValidator.selectedComplementOptions(
                        orderItem,
                        menuItem
                    )
                )
            )
        } ?: Failure(Outcome.Unavailable)
    }
}
