/*
 * Sends the app review feedback choice as a ClickUserFbAppReview event to the FASTER provider
 * only, using the option's value and the message, which may be null.
 */
package feedback.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.merchant.action.RequestResponse
import app.review.events.ClickUserFbAppReview

class AppReviewTracker(private val analytics: AnalyticsTracker) : AppReviewEvents {

    override fun clickUserFeedbackAppReview(option: RequestResponse, msg: String?) {
        analytics.sendEvent(
            ClickUserFbAppReview(
                option = option.value,
                msg = msg
            ), listOf(ProviderType.FASTER)
        )
    }
}
