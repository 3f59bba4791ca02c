/*
 * Implements TypedConfig for the order-review-days-count setting. It exposes the key, a timestamp,
 * a freshly built default value, and the fallback condition id and name.
 */
package app.review.config

import br.com.miretec.restaurantreview.configuration.alvivia.OrderReviewDaysCountValue
import app.config13.TypedConfig

class OrderReviewDaysCountConfig : TypedConfig<OrderReviewDaysCountValue> {
    override val key: String = "order_review_days_count"
    override val updatedAt: String = "2019-12-17T19:06:53.171Z"
    override val defaultValue: OrderReviewDaysCountValue = OrderReviewDaysCountValue()
    override val defaultConditionId: String = "7e2ab261-618c-4922-8804-904eb1445716"
    override val defaultConditionName: String = "FALLBACK"
}
