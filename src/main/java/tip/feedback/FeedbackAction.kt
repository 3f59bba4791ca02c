/*
 * Feedback actions: a tip request for an order at an access point, with a tip-permission flag, or
 * thumbs-up and thumbs-down clicks carrying an optional tip dialog model.
 */
package tip.feedback

import app.factory.state.AccessPoint2
import tip.model.TipDialogUiModel

sealed class FeedbackAction {
    class TipRequest(
        val orderUUID: String,
        val accessPoint: AccessPoint2,
        val isAllowToTip: Boolean
    ) : FeedbackAction()
    data class ThumbsUpClick(val tipDialogUiModel: TipDialogUiModel?): FeedbackAction()
    data class ThumbsDownClick(val tipDialogUiModel: TipDialogUiModel?): FeedbackAction()
}
