/*
 * Turns the start, progress and finish steps of a CES survey into analytics events, each sent only
 * to the FASTER provider. Every handler copies the same four fields of the CES model into its own
 * event type: externalId as the ticket number, chatId as the channel, the contact reason and the
 * order uuid.
 */
package analytics6

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.events5.AppCesSurveyEvent
import analytics.events5.ClickCesSurveyDismiss
import analytics.events5.ViewCesSurveyEvent
import app.ces.CESEventModel as CesEventModel

class CesEventTracker(private val analytics: AnalyticsTracker) : ChatEventListener {

    override fun handleStart(cesEventModel: CesEventModel) {
        analytics.sendEvent(
            event = ViewCesSurveyEvent(
                ticketNumber = cesEventModel.externalId,
                channelId = cesEventModel.chatId,
                contactReason = cesEventModel.contactReason,
                orderId = cesEventModel.orderUuid
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * The progress value becomes the rating as its decimal string, so a progress of 4 is sent as
     * "4".
     */
    override fun handleProgress(cesEventModel: CesEventModel, progress: Int) {
        analytics.sendEvent(
            event = AppCesSurveyEvent(
                ticketNumber = cesEventModel.externalId,
                channelId = cesEventModel.chatId,
                contactReason = cesEventModel.contactReason,
                orderId = cesEventModel.orderUuid,
                rating = progress.toString()
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Finishing is reported as a survey dismiss click, and this handler receives no progress value
     * to include.
     */
    override fun handleFinish(cesEventModel: CesEventModel) {
        analytics.sendEvent(
            event = ClickCesSurveyDismiss(
                ticketNumber = cesEventModel.externalId,
                channelId = cesEventModel.chatId,
                contactReason = cesEventModel.contactReason,
                orderId = cesEventModel.orderUuid
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
