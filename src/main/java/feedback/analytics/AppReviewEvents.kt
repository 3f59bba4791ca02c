/*
 * Reports an app review feedback choice with an optional message.
 */
package feedback.analytics

import app.merchant.action.RequestResponse

interface AppReviewEvents {
    fun clickUserFeedbackAppReview(option: RequestResponse, msg: String? = null)
}
