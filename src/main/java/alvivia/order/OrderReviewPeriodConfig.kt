/*
 * Declares the TypedConfig entry keyed order_review_period, with constant metadata and a default
 * OrderReviewPeriodValue built by its no-argument constructor.
 */
package alvivia.order

import app.config13.TypedConfig
import br.com.miretec.order.alvivia.OrderReviewPeriodValue

class OrderReviewPeriodConfig : TypedConfig<OrderReviewPeriodValue> {

    override val key = "order_review_period"
    override val updatedAt = "2019-12-17T13:53:03.963Z"
    override val defaultConditionId = "38779a5c-303a-4abd-8616-c28d49cfcf82"
    override val defaultConditionName = "FALLBACK"
    override val defaultValue: OrderReviewPeriodValue = OrderReviewPeriodValue()
}
