/*
 * Drives the tip dialog's thumbs-up and thumbs-down flow for one order. A TipRequest loads the
 * order, builds the dialog model, posts it to viewState.uiState and tracks the access point. Each
 * later click tracks and saves the evaluation and posts the next screen event to viewState.events.
 * The loaded order is kept in orderDetail, and the dislike path reads it, so a dislike before the
 * load finishes, or after it fails, is treated as not evaluable.
 */
package order.detail.factory

import androidx.lifecycle.viewModelScope
import app.common.isTrue
import app.factory.state.AccessPoint2
import app.factory.state.EventTracker
import app.factory.state.Evaluation
import app.network.factories.EvaluationAfterDriverGate
import app.order.tip.TipViewDataSource
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import kotlinx.coroutines.launch
import tip.domain.TipEvaluationWriter
import tip.feedback.FeedbackAction
import tip.model.TipDialogUiModel
import tip.screen.state.TipScreenState
import validation.BaseViewModel

class TipDialogViewModel(
    private val tipEventsRouter: EventTracker,
    private val saveTipDialogShowedUseCase: TipEvaluationWriter,
    private val getOrder: GetOrderDetailUseCase,
    private val uiModelMapper: TipViewDataSource,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase,
    private val canEvaluateOrder: CanEvaluateOrderUseCase,
    private val evaluationAfterDriverConfig: EvaluationAfterDriverGate
) : BaseViewModel<TipScreenState, FeedbackAction>() {

    /**
     * One state holder for the view model's lifetime: uiState carries the dialog model and events
     * carries screen events.
     */
    override val viewState = TipScreenState()
    /**
     * Set only after a successful load; it stays null before then or on failure, which makes
     * canEvaluateOrder return false.
     */
    private var orderDetail: OrderDetail? = null

    /**
     * A null model skips tracking and saving, but an event is still posted: TipScreenIdle only
     * when the loaded order can be evaluated and the evaluation-after-driver gate is enabled,
     * otherwise TipScreenLoading.
     */
    private fun onDisliked(tipDialogUiModel: TipDialogUiModel?) {
        tipDialogUiModel?.let {
            routeFeedback(tipDialogUiModel, Evaluation.DISLIKED)
            // false records a dislike; the liked path saves true and a HOME load saves null.
            saveTipDialogShowedUseCase.saveEvaluation(tipDialogUiModel.orderUUID, false)
        }

        if (canEvaluateOrder() && evaluationAfterDriverConfig.isEnabled) {
            viewState.events.postValue(TipScreenState.TipScreenEvent.TipScreenIdle)
        } else {
            viewState.events.postValue(TipScreenState.TipScreenEvent.TipScreenLoading)
        }
    }

    /**
     * Unlike a dislike, a null model posts no event at all.
     */
    private fun onLiked(tipDialogUiModel: TipDialogUiModel?) {
        tipDialogUiModel?.let {
            routeFeedback(tipDialogUiModel, Evaluation.LIKED)
            saveTipDialogShowedUseCase.saveEvaluation(tipDialogUiModel.orderUUID, true)
            postTipDialogResult(tipDialogUiModel)
        }
    }

    /**
     * For example, isAllowToTip true with order id X posts ShowTipScreen(X), and false posts
     * HideTipScreen.
     */
    private fun postTipDialogResult(tipDialogUiModel: TipDialogUiModel) {
        if (tipDialogUiModel.isAllowToTip) {
            viewState.events.postValue(TipScreenState.TipScreenEvent.ShowTipScreen(tipDialogUiModel.orderUUID))
        } else {
            viewState.events.postValue(TipScreenState.TipScreenEvent.HideTipScreen)
        }
    }

    /**
     * A missing driver type is sent as the name of DriverType.NONE, the same fallback sendTipEvent
     * uses.
     */
    private fun routeFeedback(tipDialogUiModel: TipDialogUiModel, evaluation: Evaluation) {
        tipEventsRouter.trackEvaluation(
            frnUuid = tipDialogUiModel.merchantUUID,
            driverUuid = tipDialogUiModel.driverUUID,
            orderUuid = tipDialogUiModel.orderUUID,
            evaluation = evaluation,
            driverType = tipDialogUiModel.driverType ?: DriverType.NONE.name
        )
    }

    /**
     * Tracks which access point opened the dialog, using the same ids and driver type fallback as
     * routeFeedback.
     */
    private fun sendTipEvent(tipDialogUiModel: TipDialogUiModel, accessPoint: AccessPoint2) {
        tipEventsRouter.trackAccessPoint(
            accessPoint = accessPoint,
            orderUuid = tipDialogUiModel.orderUUID,
            driverUuid = tipDialogUiModel.driverUUID,
            frnUuid = tipDialogUiModel.merchantUUID,
            driverType = tipDialogUiModel.driverType ?: DriverType.NONE.name
        )
    }

    /**
     * The use case is called only once an order is loaded; with none, the answer is false.
     */
    private fun canEvaluateOrder(): Boolean {
        return orderDetail?.let {
            canEvaluateOrder.invoke(it)
        } ?: false
    }

    /**
     * Runs in viewModelScope, so the load is cancelled with the view model. Each TipRequest starts
     * its own coroutine, and the last one to finish decides orderDetail and uiState.
     */
    private fun initTipDialog(orderUuid: String, accessPoint: AccessPoint2, allowToTip: Boolean?) {
        viewModelScope.launch {
            val orderDetailResult = getOrder.invoke(orderUuid, DeliveryFeatureOrigin.TIP_DIALOG, false, false)
            // A failure becomes null, so nothing is stored, posted, tracked or saved, and uiState
            // keeps its previous value.
            val orderDetailRes = when (orderDetailResult) {
                is Result2.Success -> orderDetailResult.value
                is Result2.Failure -> null
            }
            orderDetailRes?.let {
                orderDetail = it
                // True only for an express delivery that the use case does not report as delayed;
                // it decides whether the delivery type icon is shown.
                val canPayAfter = it.deliveryMethod.isExpress() && !isExpressOrderDelayed.invoke(it)

                val tipDialogUiModel =
                    uiModelMapper.buildTipViewData(
                        tipAccessPoint = accessPoint,
                        order = it,
                        isAllowToTip = allowToTip.isTrue(),
                        shouldShowDeliveryTypeIcon = canPayAfter
                    )
                viewState.uiState.postValue(tipDialogUiModel)
                // Tracking uses the ids in the built model, not those of the raw order.
                sendTipEvent(tipDialogUiModel, accessPoint)

                // Only a HOME access point records that the dialog was shown, saving the order id
                // with a null evaluation before any click.
                if (accessPoint == AccessPoint2.HOME) {
                    saveTipDialogShowedUseCase.saveEvaluation(it.id, null)
                }
            }
        }
    }

    /**
     * A TipRequest should come before a thumbs-down click, because onDisliked reads the
     * orderDetail that the request stores.
     */
    override fun dispatchViewAction(viewAction: FeedbackAction) {
        when (viewAction) {
            is FeedbackAction.TipRequest -> {
                initTipDialog(
                    orderUuid = viewAction.orderUUID,
                    accessPoint = viewAction.accessPoint,
                    allowToTip = viewAction.isAllowToTip
                )
            }
            is FeedbackAction.ThumbsUpClick -> onLiked(viewAction.tipDialogUiModel)
            is FeedbackAction.ThumbsDownClick -> onDisliked(viewAction.tipDialogUiModel)
        }
    }
}
