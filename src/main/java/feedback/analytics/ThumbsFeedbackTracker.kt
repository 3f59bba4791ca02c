/*
 * Sends thumbs feedback views and option clicks to the FASTER provider only; a view event carries
 * the action's value as access point, null without an action, and a fixed screen type.
 */
package feedback.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.merchant.action.MerchantAction
import app.merchant.action.RequestResponse
import app.review.events.ClickOptionAppReview
import app.review.events.ViewOptionAppReview

class ThumbsFeedbackTracker(private val analytics: AnalyticsTracker) : ThumbsEvents {

    override fun trackFeedbackView(action: MerchantAction?) {
        analytics.sendEvent(
            ViewOptionAppReview(
                accessPoint = action?.value,
                screenType = FEEDBACK_METHOD
            ), listOf(ProviderType.FASTER)
        )
    }

    override fun trackFeedbackOption(option: RequestResponse) {
        analytics.sendEvent(
            ClickOptionAppReview(option = option.value), listOf(ProviderType.FASTER)
        )
    }

    companion object {
        /**
         * Sent as screenType on each view event, distinct from SimpleFeedbackTracker's reviewType
         * value.
         */
        private const val FEEDBACK_METHOD = "thumbs_up_down"
    }
}
