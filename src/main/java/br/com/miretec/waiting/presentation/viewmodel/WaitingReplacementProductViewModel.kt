/*
 * Works out, when an order detail loads, whether to create replacement items for the order's bag,
 * then posts an action that opens the replacement screen or the refund preferences dialog; it also
 * drives the replacement card's loading and enabled state from waiting updates. Control enters
 * through dispatchViewAction and onWaitingDataChanged. An OrderDetailLoaded event runs
 * createReplacementItems, which calls the option, check and create use cases and hands the result
 * to onReplacementItemsCreated. The orderId, merchantType and merchantUuid fields are shared
 * state: the load and waiting updates write them, and the open actions and tracking calls read
 * them.
 */
package br.com.miretec.waiting.presentation.viewmodel

import account.actions.AccountSnapshotLoader
import androidx.lifecycle.viewModelScope
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.hasItemsReplacements
import br.com.miretec.order.delivery.commons.domain.model.hasStartPicking
import br.com.miretec.order.delivery.commons.domain.model.isOrderConcluded
import app.ui.callback3.OrderStatusCallbacks
import app.common.orFalse
import action.dispatch.ActionExecutor
import kotlinx.coroutines.launch
import app.result2.Result2
import app.order.action.OrderDetailEvent
import app.order.state.WaitingData
import replacement.ReplacementList
import replacements.ClearAllReplacementOptionByItemUseCase
import replacements.CreateReplacementItemsUseCase
import replacements.GetAllReplacementOptionsByItemUseCase
import replacements.ShouldCreateReplacementItemsUseCase
import replacements.ShouldOpenCreateReplacementItemsUseCase
import replacements.ShouldOpenRefundPreferencesDialogUseCase
import replacements.ShouldShowReplacementProductUseCase
import app.analytics.trackers.ScreenEventSink
import validation.BaseViewModel
import app.delivery9.ReplacementViewModel

class WaitingReplacementProductViewModel(
    private val createReplacementItemsUseCase: CreateReplacementItemsUseCase,
    private val getAllReplacementOptionsByItemUseCase: GetAllReplacementOptionsByItemUseCase,
    private val clearAllReplacementOptionByItemUseCase: ClearAllReplacementOptionByItemUseCase,
    private val shouldCreateReplacementItemsUseCase: ShouldCreateReplacementItemsUseCase,
    private val shouldOpenCreateReplacementItemsUseCase: ShouldOpenCreateReplacementItemsUseCase,
    private val shouldOpenRefundPreferencesDialogUseCase: ShouldOpenRefundPreferencesDialogUseCase,
    private val shouldShowReplacementProductUseCase: ShouldShowReplacementProductUseCase,
    private val getUserAccount: AccountSnapshotLoader,
    private val groceriesReplacementItemsEventsRouter: ScreenEventSink
) : BaseViewModel<ReplacementViewModel, OrderDetailEvent>(), OrderStatusCallbacks {

    override var listener: ActionExecutor? = null

    override val viewState: ReplacementViewModel = ReplacementViewModel()
    /**
     * Passed to the create check, and set to false once a load gets past that check; nothing in
     * this class sets it back to true.
     */
    private var createReplacementOnWaitingOpening = true
    private var orderId = ""
    private var merchantType = ""
    private var merchantUuid = ""

    /**
     * Stores the order and merchant first, so the actions posted later carry this order's
     * merchant.
     */
    private fun createReplacementItems(orderId: String, accessPoint: String, orderDetail: OrderDetail) {
        this.orderId = orderId
        merchantType = orderDetail.merchant.type.orEmpty()
        merchantUuid = orderDetail.merchant.id

        viewModelScope.launch {
            val replacementOptions = getAllReplacementOptionsByItemUseCase(orderDetail.bag.items)
            val shouldCreateReplacementItems =
                shouldCreateReplacementItemsUseCase(
                    createOnWaitingOpening = createReplacementOnWaitingOpening,
                    accessPoint = accessPoint,
                    isGroceries = orderDetail.merchant.isGroceries,
                    replaceableItems = replacementOptions
                )

            // Both exits clear the stored replacement options: this one, and the one after
            // creation.
            if (shouldCreateReplacementItems.not()) {
                clearAllReplacementOptionByItemUseCase()
                return@launch
            }

            // Set before the create call, so any later load passes false to the check even if
            // creation fails.
            createReplacementOnWaitingOpening = false

            // A failure is handled like a success with a null list, so it can still reach the
            // refund-dialog check, with the opt-in flag false.
            when (val created = createReplacementItemsUseCase(orderId, replacementOptions)) {
                is Result2.Success -> onReplacementItemsCreated(replacementItems = created.value, orderId = orderId)
                is Result2.Failure -> onReplacementItemsCreated(replacementItems = null, orderId = orderId)
            }

            clearAllReplacementOptionByItemUseCase()
        }
    }

    /**
     * Returns without posting anything when no account is loaded. The create screen takes
     * priority, and the refund dialog is only checked when the create screen is not opened.
     */
    private suspend fun onReplacementItemsCreated(replacementItems: ReplacementList?, orderId: String) {
        val currentUser = getUserAccount().getOrNull() ?: return
        val userId = currentUser.id.orEmpty()
        // A null list or null metadata gives false here.
        val showWalletRefundOptIn = replacementItems?.metadata?.showWalletRefundOptIn.orFalse()

        when {
            shouldOpenCreateReplacementItemsUseCase(replacementItems) -> {
                openReplacementItemsCreate(replacementItems, userId, orderId)
            }
            shouldOpenRefundPreferencesDialogUseCase.shouldShowWalletRefundOptIn(showWalletRefundOptIn, orderId) -> {
                openRefundPreferencesDialog(userId)
            }
            else -> {}
        }
    }

    /**
     * Sends the dismiss tracking event before posting Dismiss.
     */
    private fun openInformationDialog() {
        sendClickAnticipationReplacementWaitingInfo()
        viewState.actions.postValue(
            ReplacementViewModel.Action.Dismiss
        )
    }

    private fun openReplacementItems() {
        sendClickAnticipationReplacementWaiting()

        // The tracking event above is sent even when no account loads and no OpenMerchant action
        // is posted.
        viewModelScope.launch {
            val currentUser = getUserAccount().getOrNull() ?: return@launch
            val userId = currentUser.id.orEmpty()

            viewState.actions.postValue(
                ReplacementViewModel.Action.OpenMerchant(
                    userId,
                    merchantType,
                    merchantUuid
                )
            )
        }
    }

    /**
     * A null list posts no action and sends no view event.
     */
    private fun openReplacementItemsCreate(replacementItems: ReplacementList?, userId: String, orderId: String) {
        replacementItems?.let {
            viewState.actions.postValue(
                ReplacementViewModel.Action.OpenReplacementItems(replacementItems, userId, merchantType, merchantUuid)
            )
            sendViewAnticipationReplacementWaiting(orderId)
        }
    }

    /**
     * Runs on every waiting update, so later OpenMerchant and OpenReplacementItems actions use the
     * latest merchant.
     */
    override fun onWaitingDataChanged(waitingData: WaitingData) {
        super.onWaitingDataChanged(waitingData)
        // The replacement card opens the items of the order's store.
        merchantType = waitingData.orderDetail.merchant.type.orEmpty()
        merchantUuid = waitingData.orderDetail.merchant.id
        setStateReplacementComponentWaiting(waitingData)
    }

    /**
     * Only OrderDetailLoaded carries data, and only it starts replacement creation.
     */
    override fun dispatchViewAction(viewAction: OrderDetailEvent) {
        when (viewAction) {
            OrderDetailEvent.OrderDetailEmptyA -> openInformationDialog()
            OrderDetailEvent.OrderDetailEmptyB -> openReplacementItems()
            is OrderDetailEvent.OrderDetailLoaded -> createReplacementItems(viewAction.orderId, viewAction.accessPoint, viewAction.orderDetail)
        }
    }

    private fun openRefundPreferencesDialog(userId: String) {
        viewState.actions.postValue(ReplacementViewModel.Action.OpenUserProfile(userId))
    }

    private fun sendClickAnticipationReplacementWaiting() {
        groceriesReplacementItemsEventsRouter.trackScreenBack(orderId)
    }

    private fun sendClickAnticipationReplacementWaitingInfo() {
        groceriesReplacementItemsEventsRouter.trackScreenDismissed(orderId)
    }

    private fun sendViewAnticipationReplacementWaiting(orderId: String) {
        groceriesReplacementItemsEventsRouter.trackScreenLoaded(orderId)
    }

    /**
     * Only the first matching flag is applied: replacements, then picking, then concluded.
     * Example: events with both item replacements and picking started post loading true and leave
     * enabled unchanged. No match, or a false use case result, posts nothing.
     */
    private fun setStateReplacementComponentWaiting(waitingData: WaitingData) {
        viewModelScope.launch {
            val events = waitingData.events
            val isGroceriesOperation = waitingData.orderDetail.merchant.isGroceries
            if (shouldShowReplacementProductUseCase(isGroceriesOperation)) {
                when {
                    events.hasItemsReplacements -> viewState.loading.postValue(true)
                    events.hasStartPicking -> viewState.enabled.postValue(true)
                    events.isOrderConcluded() -> viewState.loading.postValue(false)
                }
            }
        }
    }

}
