/*
 * Drives the screen that reviews a pending order change (the patch). dispatchViewAction receives
 * each view event and routes it to a loader, a tracker call or a dialog builder. Loading fetches
 * the patch summary, stores it in the patch field, and posts the store name, toolbar countdown and
 * item list to the shared OrderEditState. Most later actions read that stored patch, so they see
 * null until a load succeeds. Approving, removing all items and reloading run in viewModelScope
 * and report back by posting LiveData values or one-off events, while deadlines built from the
 * patch's creation time and approval timeout decide which back-press or countdown dialog appears.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.cart.model.PaymentWarningType
import app.cart.model.TimerType
import app.cart.model.UpdateCountdownData
import app.checkout.error.CheckoutError
import app.common.isTrue
import app.date.orNow
import app.dialog.model.DialogInputData.CountdownDialogInputData
import app.dialog.model.DialogInputData.DefaultDialogValues
import app.dialog.model.DialogInputData.FinishedDialogInputData
import app.dialog.model.DialogInputData.LoadingDialogInputData
import app.dialog.model.LoadState
import app.dialog.model.OrderEditViewModel as OrderEditState
import app.dialog.model.OrderEditViewModel.OrderEditEvent
import app.dialog.model.PatchEvent
import app.dialog.model.ScreenComponent.SaveButtonComponent
import app.dialog.model.ToolbarCountdown
import app.mellara.analytics.OrderBannerTracker
import app.mellara.analytics.OrderDialogTracker
import app.mellara.domain.ApprovePatchOrder
import app.mellara.domain.DeleteDefaultPatchItemsUseCase
import app.mellara.domain.GetPatchSummaryUseCase
import app.mellara.domain.MellaRaResultProvider
import app.mellara.domain.PatchDialogSetter
import app.mellara.domain.PatchRemovalAction
import app.mellara.domain.PatchRemovalAction2
import app.mellara.domain.RefreshMellaRa
import app.mellara.domain.TimeoutCountdownUpdate
import app.mellara.navigation.AccessPoint
import app.mellara.remoteconfig.MellaRaRemoteConfig
import app.elrilio.PatchDialogProvider
import app.elrilio.PatchDialogType
import app.elrilio.PatchSummaryItemsProvider
import app.resources8.ErrorMessages
import app.result2.Result2
import order.action.types.OrderActionType
import java.util.Date
import kotlinx.coroutines.launch
import validation.BaseViewModel

class OrderEditViewModel(
    private val getPatch: GetPatchSummaryUseCase,
    private val orderEditListFactory: PatchSummaryItemsProvider,
    private val removeAllFromPatchOrder: DeleteDefaultPatchItemsUseCase,
    private val approvePatchOrder: ApprovePatchOrder,
    private val orderEditDialogEventsRouter: OrderDialogTracker,
    private val dialogFactory: PatchDialogProvider,
    private val mellaRaEditListRouter: OrderBannerTracker,
    private val toolbarCountdownVisibility: MellaRaResultProvider,
    private val timeoutCountdownUpdate: TimeoutCountdownUpdate,
    private val clearMellaRaCache: RefreshMellaRa,
    private val saveOrderEditOpened: PatchDialogSetter,
    private val lockPatch: PatchRemovalAction,
    private val unlockPatch: PatchRemovalAction2,
    private val mellaRaRemoteConfigService: MellaRaRemoteConfig,
) : BaseViewModel<OrderEditState, PatchEvent>() {

    /**
     * The single state holder the UI observes; state is only a second name for the same object, so
     * posting through either reaches the same LiveData fields.
     */
    override val viewState = OrderEditState()
    val state: OrderEditState get() = viewState
    /**
     * Together with countdownShown, makes each toolbar badge type tracked at most once for the
     * lifetime of this view model, however often the toolbar state is re-sent.
     */
    private var warningShown = false
    private var countdownShown = false
    /**
     * Set only by handleLoadedPatch after a successful fetch and never cleared, so a failed reload
     * keeps the previously loaded patch in place.
     */
    private var patch: PatchSummaryModel? = null

    /**
     * Launched rather than called directly because clearing the cache suspends; construction
     * itself does not wait for it.
     */
    init {
        viewModelScope.launch {
            clearMellaRaCache()
        }
    }

    /**
     * Several events only record analytics (Pause, Finish, Start, Submit, Dismiss), and
     * PatchSelected and PatchApplied just forward their patchId to the two removal actions; the
     * rest go to the handlers below.
     */
    override fun dispatchViewAction(viewAction: PatchEvent) {
        when (viewAction) {
            is PatchEvent.Initialize -> fetchInitData(viewAction.orderUuid, viewAction.patchId, viewAction.accessPoint)
            is PatchEvent.Cancel -> onBackPressed()
            is PatchEvent.Close -> removeAllItems()
            is PatchEvent.Back -> showLoadingState()
            is PatchEvent.Confirm -> onPrimaryAction()
            is PatchEvent.OnItemClicked -> onEditItemClicked(viewAction)
            is PatchEvent.Submit -> onReviewClicked()
            is PatchEvent.Pause -> orderEditDialogEventsRouter.trackDialogOpenEvent(patch)
            is PatchEvent.Dismiss -> onAddItemsClicked()
            is PatchEvent.Resume -> retryApproval()
            is PatchEvent.Finish -> orderEditDialogEventsRouter.trackDialogRetryEvent(patch)
            is PatchEvent.Refresh -> retryApproveOrder()
            is PatchEvent.Timeout -> onCountdownDone(viewAction.isTimeout)
            is PatchEvent.Start -> orderEditDialogEventsRouter.trackDialogEvent(patch)
            is PatchEvent.TryAgain -> loadData(viewAction.orderUuid, viewAction.patchId)
            is PatchEvent.CountdownToolbar -> handleCountdownState(viewAction.toolbar)
            is PatchEvent.PatchSelected -> lockPatch.removePatch(viewAction.patchId)
            is PatchEvent.PatchApplied -> unlockPatch.removePatch(viewAction.patchId)
        }
    }

    /**
     * True while the computed deadline still lies in the future. For example, a deadline at 10:05
     * checked at 10:03 gives true, and checked at 10:06 gives false. The value is recomputed on
     * every read.
     */
    private val remainingTime
        get() = timeoutCountdownUpdate
            .computeTimeoutDate(createCountdownWindow())
            .after(Date())

    /**
     * Only network errors carry a message to show; every other CheckoutError yields null, and the
     * dialog then relies on the resource id alone.
     */
    private fun getErrorMessage(error: CheckoutError): String? {
        return (error as? CheckoutError.NetworkError)?.localizedMessage
    }

    /**
     * Yields true only for a network error whose connection flag is set; any other error type
     * counts as not a connection error.
     */
    private fun isConnectionError(error: CheckoutError): Boolean {
        val networkError = error as? CheckoutError.NetworkError
        return networkError?.isConnectionError.isTrue
    }

    /**
     * Tracks first, even when no patch is loaded. With a patch, success reloads the data and
     * failure posts the remove-all error event; without a patch nothing else happens.
     */
    private fun removeAllItems() = viewModelScope.launch {
        orderEditDialogEventsRouter.trackDialogErrorEvent(patch)
        patch?.let {
            when (val result = removeAllFromPatchOrder.deleteDefaultPatchItems(it)) {
                is Result2.Success -> reloadPatchData()
                is Result2.Failure -> showErrorDialog(result.value)
            }
        }
    }

    /**
     * Turns the save button's spinner on before the request. Both outcomes turn it off again,
     * through showEmptyError on success and showError on failure.
     */
    private fun approveOrder() {
        val patchSummary = patch
        if (patchSummary != null) {
            viewModelScope.launch {
                setItemsLoading(value = true)
                when (
                    val result = approvePatchOrder(patchSummary.orderUuid, patchSummary.patchId)
                ) {
                    is Result2.Success -> showEmptyError()
                    is Result2.Failure -> showError(result.value)
                }
            }
        } else {
            // With no patch loaded there is nothing to approve, so an unknown error is reported
            // straight away and no coroutine is started.
            showError(CheckoutError.UnknownError())
        }
    }

    // Looks the item up across all three item lists of the patch
    private fun findPatchItem(patchRequestId: String) =
        patch?.let { summary ->
            (summary.patchItems + summary.replaceItems + summary.deleteItems)
                .find { it.patchRequestChangeId == patchRequestId }
        }

    private fun getErrorMessageRes(isConnectionError: Boolean) =
        if (isConnectionError) ErrorMessages.connectionErrorRes else ErrorMessages.genericErrorRes

    /**
     * Null creation or timeout fields fall back through orNow, so a window can be built even
     * before any patch has loaded.
     */
    private fun createCountdownWindow() = UpdateCountdownData(
        createdAt = patch?.createdAt.orNow(),
        approvalTimeout = patch?.approvalTimeout.orNow(),
    )

    /**
     * The else-if means one call tracks at most one badge: when warning and countdown both become
     * visible at once, the warning is tracked now and the countdown on a later call.
     */
    private fun handleCountdownState(toolbarCountdown: ToolbarCountdown) {
        if (!warningShown && toolbarCountdown.isBadgeVisible) {
            mellaRaEditListRouter.trackToolbarBadgeEvent(patch, PaymentWarningType.WARNING)
            warningShown = toolbarCountdown.isBadgeVisible
        } else if (!countdownShown && toolbarCountdown.isCountdownVisible) {
            mellaRaEditListRouter.trackToolbarBadgeEvent(patch, PaymentWarningType.COUNTDOWN)
            countdownShown = toolbarCountdown.isCountdownVisible
        }
        // Posted on every call, whether or not anything was tracked, so the toolbar always shows
        // the latest visibility.
        state.toolbarState.postValue(toolbarCountdown)
    }

    /**
     * Clears the button spinner that approveOrder set before it posts the error, so the UI does
     * not stay in a loading state.
     */
    private fun showError(error: CheckoutError) {
        setItemsLoading(value = false)
        val isConnection = isConnectionError(error)
        state.events.postValue(
            OrderEditEvent.ShowApproveError(
                getErrorMessageRes(isConnection),
                getErrorMessage(error),
            ),
        )
    }

    /**
     * A real timeout always shows the timeout dialog. Otherwise the leave dialog appears only once
     * the deadline has passed; while time remains, only the tracking call runs.
     */
    private fun onCountdownDone(isTimeout: Boolean) {
        orderEditDialogEventsRouter.trackDialogViewEvent(patch)
        if (isTimeout) {
            showLeaveOnTimeoutDialog()
        } else if (!remainingTime) {
            showLeaveOrderDialog()
        }
    }

    private fun retryApproveOrder() {
        orderEditDialogEventsRouter.trackDialogAmountEvent(patch)
        approveOrder()
    }

    /**
     * Called on a successful approval: it stops the spinner and navigates back instead of showing
     * a message.
     */
    private fun showEmptyError() {
        setItemsLoading(value = false)
        state.events.postValue(OrderEditEvent.NavigateBackEvent)
    }

    private fun showLeaveOrderDialog() {
        orderEditDialogEventsRouter.trackDialogCloseEvent(patch)
        val dialog = dialogFactory.createDialog(PatchDialogType.LEAVE_ORDER_EDITING)
        state.events.postValue(OrderEditEvent.LeaveOrderEditDialog(dialog))
    }

    /**
     * If the factory does not return loading input data, the safe cast yields null and no dialog
     * is posted, but both tracking calls have already run.
     */
    private fun showLoadingState() {
        mellaRaEditListRouter.trackBannerActionEvent(patch)
        orderEditDialogEventsRouter.trackDialogLinkEvent(patch)
        val loadingDialog = dialogFactory.createDialog(
            PatchDialogType.LOADING_INPUT_DATA,
        ) as? LoadingDialogInputData

        loadingDialog?.let {
            state.events.postValue(
                OrderEditEvent.ShowRemoveAllDialog(it),
            )
        }
    }

    // region item
    private fun onEditItemClicked(viewAction: PatchEvent.OnItemClicked) {
        // The clicked item's name is what gets matched against patchRequestChangeId. An item that
        // is not found is still passed to tracking as null and then opens nothing.
        val item = findPatchItem(viewAction.item.name)
        mellaRaEditListRouter.trackBannerItemEvent(patch, item)
        when (item) {
            is ItemModel.ReplaceItemModel -> showEditItemDialog(item)
            is ItemModel.PatchItemModel -> showEditItemDialog(item)
            is ItemModel.DeleteItemModel -> showRemoveItemDialog(item)
            else -> Unit
        }
    }

    /**
     * Missing patch ids become empty strings, so the event is still posted when no patch is
     * loaded.
     */
    private fun showEditItemDialog(item: ItemModel) {
        state.events.postValue(
            OrderEditEvent.OpenItemSummary(
                orderUuid = patch?.orderUuid ?: "",
                patchRequestId = item.patchRequestChangeId,
                patchId = patch?.patchId ?: "",
                itemId = item.id,
            ),
        )
    }

    /**
     * Same payload as the edit summary, but delete items open the details event instead.
     */
    private fun showRemoveItemDialog(item: ItemModel) {
        state.events.postValue(
            OrderEditEvent.OpenItemDetails(
                orderUuid = patch?.orderUuid ?: "",
                patchRequestId = item.patchRequestChangeId,
                patchId = patch?.patchId ?: "",
                itemId = item.id,
            ),
        )
    }

    // endregion

    private fun fetchInitData(
        orderUuid: String,
        patchId: String,
        accessPoint: AccessPoint,
    ) = viewModelScope.launch {
        // Unlike loadData, this path also reports the outcome with its access point, so it suits
        // the first load from a given entry point.
        state.loadState.postValue(LoadState.LOADING)
        // Read before the fetch and passed along, so the item list is built with the flag value
        // current at load time.
        val showConfirm = mellaRaRemoteConfigService.isHandshakeConfirmChangeTextEnabled()
        when (val result = getPatch(orderUuid, patchId)) {
            is Result2.Success -> {
                handleLoadedPatch(result.value, showConfirm)
                notifyInitResult(accessPoint, result.value, null)
            }
            is Result2.Failure -> {
                showErrorState(result.value)
                notifyInitResult(accessPoint, null, result.value)
            }
        }
    }

    /**
     * ResetEvent is posted at once, before the launched load finishes, and is posted even when no
     * patch exists to reload.
     */
    private fun reloadPatchData() {
        patch?.let {
            loadData(it.orderUuid, it.patchId)
        }
        state.events.postValue(OrderEditEvent.ResetEvent)
    }

    /**
     * Used for retries and reloads; it reuses the fetch-and-show logic without sending the init
     * analytics.
     */
    private fun loadData(orderUuid: String, patchId: String) = viewModelScope.launch {
        state.loadState.postValue(LoadState.LOADING)
        val showConfirm = mellaRaRemoteConfigService.isHandshakeConfirmChangeTextEnabled()
        when (val result = getPatch(orderUuid, patchId)) {
            is Result2.Success -> {
                handleLoadedPatch(result.value, showConfirm)
            }
            is Result2.Failure -> showErrorState(result.value)
        }
    }

    /**
     * The two flags are always opposite: a connection error enables dismissing, and any other
     * error enables submitting.
     */
    private fun showErrorState(error: CheckoutError) {
        val isConnectionError = isConnectionError(error)
        state.isSubmitting.postValue(!isConnectionError)
        state.isDismissing.postValue(isConnectionError)
        state.loadState.postValue(LoadState.ERROR)
    }

    private fun showErrorDialog(error: CheckoutError) {
        val isConnection = isConnectionError(error)
        state.events.postValue(
            OrderEditEvent.ShowRemoveAllError(
                getErrorMessageRes(isConnection),
                getErrorMessage(error),
            ),
        )
    }

    /**
     * Marks the dialog as shown before anything else, then stores the patch before posting items,
     * so events coming from the new list already see this patch.
     */
    private fun handleLoadedPatch(patchSummary: PatchSummaryModel, showConfirm: Boolean) {
        saveOrderEditOpened.markNeedChangesDialogShown(patchSummary)
        val countdown = toolbarCountdownVisibility()
        this.patch = patchSummary
        // The navigation countdown takes its approval timeout from the freshly loaded patch. If
        // the provider returns no countdown, null is posted.
        state.navigation.postValue(
            countdown?.copy(approvalTimeout = patchSummary.approvalTimeout),
        )
        state.message.postValue(patchSummary.storeModel.name)
        val list = orderEditListFactory.getItemsWithConfirm(patchSummary, showConfirm)
        // SUCCESS is posted before the items, so observers may briefly see the success state with
        // the old list.
        state.loadState.postValue(LoadState.SUCCESS)
        state.items.postValue(list)
    }

    private fun onReviewClicked() {
        orderEditDialogEventsRouter.trackDialogTotalsEvent(patch)
    }

    private fun onAddItemsClicked() {
        orderEditDialogEventsRouter.trackDialogCancelEvent(patch)
    }

    private fun retryApproval() {
        orderEditDialogEventsRouter.trackDialogConfirmEvent(patch)
        approveOrder()
    }

    /**
     * Only SaveButtonComponent entries change, and every other item is kept as it is. If no list
     * has been posted yet, the map yields null and null is posted.
     */
    private fun setItemsLoading(value: Boolean) {
        val paymentSubmitButton =
            state.items.value?.map {
                when (it) {
                    is SaveButtonComponent -> it.copy(isLoading = value)
                    else -> it
                }
            }

        state.items.postValue(paymentSubmitButton)
    }

    /**
     * An order that will be cancelled shows the cancel dialog. Every other case tracks an edit,
     * shows the finish dialog and records the summary events, in that order.
     */
    private fun onPrimaryAction() {
        if (patch?.orderWillBeCancelled.isTrue) {
            trackOrderAction(OrderActionType.CANCEL_ORDER)
            showCancelOrderDialog()
        } else {
            trackOrderAction(OrderActionType.EDIT_ORDER)
            finishEditing()
            openEditOrderFlow()
        }
    }

    /**
     * The deadline and isTimeout come from the same window, so the countdown dialog gets the very
     * deadline that chose it.
     */
    private fun onBackPressed() {
        val deadline = timeoutCountdownUpdate
            .computeTimeoutDate(createCountdownWindow())

        val isTimeout = remainingTime

        when {
            // The first matching branch wins: a cancel-on-timeout order whose deadline has already
            // passed gets the cancelled dialog, a future deadline gets the countdown dialog, and
            // anything else gets the default dialog.
            patch?.orderWillBeCancelledOnTimeout == true && !isTimeout ->
                showOrderCancelledBackDialog()
            isTimeout -> showCountdownBackDialog(deadline)
            !isTimeout -> showDefaultBackDialog()
            else -> showOldBackDialog()
        }
    }

    /**
     * The factory's countdown input is copied with the computed deadline, so the dialog counts
     * down to the patch's own timeout rather than to the factory default.
     */
    private fun showCountdownBackDialog(date: Date) {
        orderEditDialogEventsRouter.trackDialogKindEvent(patch, TimerType.COUNTDOWN)
        val input = dialogFactory.createDialog(PatchDialogType.BACK_BUTTON_COUNTDOWN_INPUT_DATA)
        val modifiedInput = (input as? CountdownDialogInputData)?.copy(
            timeoutDate = date,
        )
        // Nothing is posted when the factory returns some other input type.
        modifiedInput?.let {
            state.events.postValue(OrderEditEvent.DismissScreenDialogCountdown(it))
        }
    }

    private fun showOldBackDialog() {
        orderEditDialogEventsRouter.trackDialogKindEvent(patch, TimerType.DEFAULT)
        val input = dialogFactory.createDialog(PatchDialogType.OLD_BACK_BUTTON_DEFAULT)
        (input as? DefaultDialogValues)?.let {
            state.events.postValue(
                OrderEditEvent.DismissScreenDialogDefault(it),
            )
        }
    }

    private fun showDefaultBackDialog() {
        orderEditDialogEventsRouter.trackDialogKindEvent(patch, TimerType.DEFAULT)
        val input = dialogFactory.createDialog(PatchDialogType.BACK_BUTTON_DEFAULT)
        (input as? DefaultDialogValues)?.let {
            state.events.postValue(OrderEditEvent.DismissScreenDialogDefault(it))
        }
    }

    /**
     * Uses the same default dialog event as the plain back dialog, but with the order-cancelled
     * input type.
     */
    private fun showOrderCancelledBackDialog() {
        orderEditDialogEventsRouter.trackDialogKindEvent(patch, TimerType.DEFAULT)
        val input = dialogFactory.createDialog(PatchDialogType.BACK_BUTTON_ORDER_CANCELLED)
        (input as? DefaultDialogValues)?.let {
            state.events.postValue(
                OrderEditEvent.DismissScreenDialogDefault(it),
            )
        }
    }

    /**
     * Every identifier may be null when no patch is loaded; they are passed through unchanged.
     */
    private fun trackOrderAction(action: OrderActionType) {
        mellaRaEditListRouter.trackBannerButtonEvent(
            patchId = patch?.patchId,
            orderId = patch?.orderUuid,
            changeLevel = patch?.changeLevel,
            buttonType = action,
        )
    }

    private fun openEditOrderFlow() {
        orderEditDialogEventsRouter.trackOrderSummaryEvent(patch)
        mellaRaEditListRouter.trackBannerShown(patch)
    }

    /**
     * Success is derived only from the absence of an error, and the message is filled in only for
     * network errors.
     */
    private fun notifyInitResult(ap: AccessPoint, patch: PatchSummaryModel?, error: CheckoutError?) {
        mellaRaEditListRouter.trackBannerResultEvent(
            patchSummary = patch,
            origin = ap.value,
            success = error == null,
            msg = (error as? CheckoutError.NetworkError)?.localizedMessage,
        )
    }

    /**
     * Both trackers are called before the dialog is built, so the events are recorded even if the
     * cast fails and no dialog appears.
     */
    private fun showCancelOrderDialog() {
        mellaRaEditListRouter.trackBannerDismissEvent(patch)
        orderEditDialogEventsRouter.trackDialogSuccessEvent(patch)
        val input = dialogFactory.createDialog(PatchDialogType.CANCEL_ORDER)
        (input as? DefaultDialogValues)?.let {
            state.events.postValue(OrderEditEvent.ShowCancelOrderDialog(it))
        }
    }

    /**
     * Does nothing without a loaded patch. Unlike the other dialogs, the factory also receives the
     * patch to build its input.
     */
    private fun finishEditing() = patch?.let {
        dialogFactory.createDialog(PatchDialogType.FINISHED_INPUT_DATA, it)
            .let { finishedDialog ->
                val modifiedFinishedDialog = (finishedDialog as? FinishedDialogInputData)
                modifiedFinishedDialog?.let { dialog ->
                    state.events.postValue(OrderEditEvent.ShowFinishOrderEditDialog(dialog))
                }
            }
    }

    /**
     * The dialog is posted without any cast, so whatever the factory returns reaches the event as
     * it is.
     */
    private fun showLeaveOnTimeoutDialog() {
        orderEditDialogEventsRouter.trackDialogDismissEvent(patch)
        val dialog = dialogFactory.createDialog(
            PatchDialogType.LEAVE_ORDER_EDITING_ON_TIMEOUT,
        )
        state.events.postValue(
            OrderEditEvent.LeaveOrderEditOnTimeout(dialog),
        )
    }
}
