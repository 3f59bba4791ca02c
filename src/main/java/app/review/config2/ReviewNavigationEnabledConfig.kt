/*
 * Supplies the TypedConfig fields for the review_navigation_enabled key: a FALLBACK condition id
 * and name, an update timestamp, and a default-constructed ReviewNavigationEnabledValue as its
 * default.
 */
package app.review.config2

import br.com.miretec.evaluating.config.alvivia.ReviewNavigationEnabledValue
import app.config13.TypedConfig

class ReviewNavigationEnabledConfig : TypedConfig<ReviewNavigationEnabledValue> {
    override val key: String = "review_navigation_enabled"
    override val defaultConditionId: String = "2a776652-c184-41a7-9150-fc070008eaa6"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-18T14:27:31.959Z"
    override val defaultValue: ReviewNavigationEnabledValue = ReviewNavigationEnabledValue()
}
