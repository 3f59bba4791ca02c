/*
 * Holds the raw orders, merchants and optional highlight banner that OrderListMapper.buildSections
 * turns into rows.
 */
package app.di.checkout

import app.merchant.cart.StoreModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import orderlist.banner.HighlightBannerContent

data class OrderListInput(
    val orders: List<OrderDetail>,
    val merchants: List<StoreModel>,
    val highlightBannerModel: HighlightBannerContent?
)
