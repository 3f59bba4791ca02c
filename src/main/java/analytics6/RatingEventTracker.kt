/*
 * Declares the survey callbacks ReputationAnalyticsTracker-style classes implement: three
 * resolution clicks share one event type, while the rating submission and message click each take
 * their own.
 */
package analytics6

import chat.events.CsatMessageClickEvent
import chat.events.CsatRatingSubmitEvent
import chat.events.CsatResolutionClickEvent

interface RatingEventTracker {
    fun trackAccepted(eventParams: CsatResolutionClickEvent)
    fun trackDetails(eventParams: CsatRatingSubmitEvent)
    fun trackRejected(eventParams: CsatResolutionClickEvent)
    fun trackDismissed(eventParams: CsatResolutionClickEvent)
    fun trackSelected(eventParams: CsatMessageClickEvent)
}
