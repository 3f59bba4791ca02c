/*
 * Sends feedback prompt views and option clicks to the FASTER provider only; a view event carries
 * the action's value as access point, null when no action is given, and a fixed review type.
 */
package feedback.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.merchant.action.MerchantAction
import app.merchant.action.RequestResponse
import app.review.events.ClickIfoodAppReview
import app.review.events.ViewAppReview

class SimpleFeedbackTracker(private val analytics: AnalyticsTracker) : FeedbackTracker {

    override fun trackFeedbackView(action: MerchantAction?) {
        analytics.sendEvent(
            ViewAppReview(
                accessPoint = action?.value,
                reviewType = FEEDBACK_METHOD
            ), listOf(ProviderType.FASTER)
        )
    }

    override fun trackFeedbackOption(option: RequestResponse) {
        analytics.sendEvent(
            ClickIfoodAppReview(option = option.value), listOf(ProviderType.FASTER)
        )
    }

    companion object {
        /**
         * Sent as reviewType on every view event.
         */
        private const val FEEDBACK_METHOD = "ifood_simple"
    }
}
