package order.status.viewmodel

import app.common.orFalse
import order.model.OrderListItem

// True when the first header item of the list is flagged as the first section.
internal object ActiveMerchantMapper : (List<OrderListItem>?) -> Boolean {

    override fun invoke(merchants: List<OrderListItem>?): Boolean {
        // A null list, no header, or a null flag all leave this as null.
        val headerTrue =
            merchants?.filterIsInstance<OrderListItem.Header>()?.firstOrNull()?.isFirstSection
        // A null result becomes false here.
        return headerTrue.orFalse()
    }
}
