/*
 * Declares a typed remote config entry for the review-realized screen. It sets the lookup key, the
 * fallback condition id and name, and an argument-less default value object.
 */
package review.config

import app.config13.TypedConfig
import br.com.miretec.review.evaluation.realized.config.alvivia.ReviewRealizedScreenEnabledValue

class ReviewRealizedScreenConfig : TypedConfig<ReviewRealizedScreenEnabledValue> {

    override val key: String = "review_realized_screen_enabled"

    override val defaultConditionId: String = "cd4b5faa-31e8-40a2-99b6-b4b6834273ba"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-07-28T17:57:47.376Z"

    override val defaultValue: ReviewRealizedScreenEnabledValue = ReviewRealizedScreenEnabledValue()

}
