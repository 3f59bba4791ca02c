/*
 * Sends each survey action to the analytics tracker as a typed event, routed only to the FASTER
 * provider. The nullable order, message and feedback values pass through unchanged. The NPS survey
 * is reported as an app store review click tagged "nps_survey".
 */
package analytics7

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickAppStoreAppReview
import trackingevents.FeedbackEvent
import trackingevents.RatingEvent

internal class SurveyTracker(private val analytics: AnalyticsTracker) : SurveyEvents {

    override fun trackRating(rating: Int, orderUuidSelected: String?, feedbackMessageId: String?, feedback: String?) {
        analytics.sendEvent(RatingEvent(rating, orderUuidSelected, feedbackMessageId, feedback), listOf(ProviderType.FASTER))
    }

    override fun trackNpsSurvey() {
        analytics.sendEvent(ClickAppStoreAppReview("nps_survey"), listOf(ProviderType.FASTER))
    }

    override fun trackFeedback(feedbackMessageId: String?, feedback: String?) {
        analytics.sendEvent(FeedbackEvent(feedbackMessageId, feedback), listOf(ProviderType.FASTER))
    }

    companion object {
        const val DEFAULT_LIMIT = 8
    }
}
