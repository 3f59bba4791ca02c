/*
 * Turns each order detail update into the rating form's state and takes no view actions. Every
 * update first sets the express flag and then branches on the last status. A concluded order that
 * can be evaluated gets an empty form, one with a review shows that review, and one with neither
 * has submit disabled. A cancelled or declined order only sets isChecked.
 */
package br.com.miretec.waiting.presentation.viewmodel

import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.canEvaluate
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import app.ui.callback3.OrderStatusCallbacks
import action.dispatch.ActionExecutor
import app.order.display.FormStateHolder
import app.order.state.WaitingData

class WaitingOrderRatingViewModel : BaseViewModel<FormStateHolder, Nothing>(), OrderStatusCallbacks {

    override val viewState = FormStateHolder()
    override var listener: ActionExecutor? = null

    /**
     * Fills the form from an existing review; isDismissed is true only for a non-blank comment, so
     * score 4 with comment "" posts progress 4.0 and isDismissed false.
     */
    private fun setOrderRated(score: Float, comment: String) {
        viewState.isBusy.postValue(false)
        viewState.progress.postValue(score)
        viewState.message.postValue(comment)
        viewState.isDismissed.postValue(comment.isBlank().not())
        viewState.isChecked.postValue(true)
    }

    /**
     * Resets every field to an empty form, with isBusy set to true where the rated case sets it to
     * false.
     */
    private fun setOrderUnrated() {
        viewState.isBusy.postValue(true)
        viewState.progress.postValue(0f)
        viewState.message.postValue("")
        viewState.isDismissed.postValue(false)
        viewState.isChecked.postValue(false)
    }

    private fun updateInfoByEvents(detail: OrderDetail) {
        viewState.isExpanded.postValue(detail.deliveryMethod.isExpress())
        when (detail.lastStatus) {
            OrderStatus.CONCLUDED -> when {
                // canEvaluate is tested before the review, so an order that can still be evaluated
                // shows the empty form even if it carries a review.
                detail.canEvaluate() -> {
                    viewState.submitEnabled.postValue(true)
                    setOrderUnrated()
                }
                else -> detail.review?.let { review ->
                    viewState.submitEnabled.postValue(true)
                    // let returns Unit here, so the elvis branch runs only when review is null.
                    setOrderRated(review.score.toFloat(), review.comment.orEmpty())
                } ?: viewState.submitEnabled.postValue(false)
            }
            // These statuses change only isChecked and leave the other fields at their previous
            // values.
            OrderStatus.CANCELLED,
            OrderStatus.DECLINED -> viewState.isChecked.postValue(true)
            else -> { }
        }
    }

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        updateInfoByEvents(waitingData.orderDetail)
    }

    /**
     * Nothing has no values, so this can never actually be invoked.
     */
    override fun dispatchViewAction(viewAction: Nothing) { }
}
