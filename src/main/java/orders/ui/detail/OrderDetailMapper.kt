/*
 * Maps a domain OrderDetail to the order details UI model. The merchant name, logo, short id and
 * bag items pass through unchanged, and the discounted total is formatted as currency.
 */
package orders.ui.detail

import app.core.mapping.Mapper
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import java.text.NumberFormat
import ui.models.OrderDetailsUiModel

class OrderDetailMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, OrderDetailsUiModel> {

    override fun mapFrom(from: OrderDetail): OrderDetailsUiModel {

        val merchantTitle = from.merchant.name
        val merchantSubtitle = from.merchant.logo
        val orderId = from.shortId
        // getCurrencyInstance uses the default locale, so the symbol and separators depend on the
        // device; for example, 12.5 may appear as $12.50 or R$ 12,50.
        val total = NumberFormat.getCurrencyInstance()
            .format(from.bag.totalWithDiscount)

        val items: List<OrderItem> = from.bag.items

        return OrderDetailsUiModel(
            merchantTitle,
            merchantSubtitle,
            orderId,
            total,
            items
        )
    }
}
