/*
 * Tracks the feedback prompt's display, for an optional action, and the chosen option.
 */
package feedback.analytics

import app.merchant.action.MerchantAction
import app.merchant.action.RequestResponse

interface FeedbackTracker {
    fun trackFeedbackView(action: MerchantAction?)
    fun trackFeedbackOption(option: RequestResponse)
}
