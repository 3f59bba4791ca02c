/*
 * Supplies the typed default for the "order_list_highlight_banner_content" key, naming a FALLBACK
 * condition and timestamp and using whatever OrderListHighlightBannerContentValue's no-argument
 * constructor produces as content.
 */
package app.config.defaults3

import app.config13.TypedConfig
import br.com.miretec.order.list.alvivia.OrderListHighlightBannerContentValue

internal class OrderListHighlightBannerContentConfig : TypedConfig<OrderListHighlightBannerContentValue> {

    override val key = "order_list_highlight_banner_content"
    override val defaultConditionId = "d82fa1ab-e37d-4d01-835c-f3b5f54f1a17"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-11-22T17:08:43.410Z"
    override val defaultValue = OrderListHighlightBannerContentValue()

}
