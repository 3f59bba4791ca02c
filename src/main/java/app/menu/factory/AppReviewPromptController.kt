/*
 * Picks which review prompt follows an action or a dismissal. onAction shows the app review thumbs
 * with WAITING when that check passes. Otherwise, if the NPS condition holds, it sends the order
 * id to the tracker. onDismiss only tries app review, using LOVE_RESTAURANT.
 */
package app.menu.factory

import app.checkout13.ReviewDialogCondition
import app.feed.di2.ShouldShowAppReviewProvider
import app.merchant.action.ActionCallback
import app.merchant.action.MerchantAction
import app.tracking4.Tracker

class AppReviewPromptController(
    private val shouldShowAppReview: ShouldShowAppReviewProvider,
    private val shouldShowNpsEvaluation: ReviewDialogCondition,
    private val appReviewRouter: AppReviewNavigator,
    private val npsReviewRouter: Tracker
) : ActionCallback {

    override fun onAction(orderId: String) {
        // App review comes first, so the NPS condition is not checked when app review is shown; if
        // both fail, nothing happens.
        when {
            shouldShowAppReview.invoke() -> showAppReview(accessPoint = MerchantAction.WAITING)
            shouldShowNpsEvaluation.invoke() -> showNpsReview(orderId)
        }
    }

    override fun onDismiss() {
        if (shouldShowAppReview.invoke()) {
            showAppReview(accessPoint = MerchantAction.LOVE_RESTAURANT)
        }
    }

    private fun showAppReview(accessPoint: MerchantAction) {
        appReviewRouter.showAppReviewThumbs(accessPoint)
    }

    private fun showNpsReview(orderId: String) {
        npsReviewRouter.sendScreen(orderId)
    }
}
