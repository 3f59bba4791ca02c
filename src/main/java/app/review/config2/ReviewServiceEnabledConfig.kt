/*
 * Supplies the TypedConfig fields for the review_service_enabled key: a FALLBACK condition id and
 * name, an update timestamp, and a default-constructed ReviewServiceEnabledValue as its default.
 */
package app.review.config2

import br.com.miretec.evaluating.config.alvivia.ReviewServiceEnabledValue
import app.config13.TypedConfig

class ReviewServiceEnabledConfig : TypedConfig<ReviewServiceEnabledValue> {
    override val key: String = "review_service_enabled"
    override val defaultConditionId: String = "02f80f54-10e5-4573-9a72-7b8e969faf9b"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-18T14:29:57.407Z"
    override val defaultValue: ReviewServiceEnabledValue = ReviewServiceEnabledValue()
}
