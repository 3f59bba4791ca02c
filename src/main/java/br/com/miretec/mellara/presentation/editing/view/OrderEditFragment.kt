/*
 * Runs an order-edit screen that lists bag items, shows a countdown, and shows error states and
 * dialogs. Taps and lifecycle callbacks become PatchEvent or ChatEvent dispatches to two view
 * models. The fragment observes their event streams and a navigation stream of CountdownModel
 * values, and reacts by showing dialogs, navigating, or replacing its CountDownTimer. The mutable
 * fields listEnabled, countdownTimer and loadingDialog are shared between these handlers.
 * onViewCreated wires the binding, dispatches Initialize, attaches listeners and observers, and
 * only then dispatches PatchSelected; onResume adds TryAgain and chat Initialize on every resume.
 */
package br.com.miretec.mellara.presentation.editing.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.menu.BackHandler as Back
import app.restaurant.menu.BackHandlers
import app.bag.ui.BagAdapter
import br.com.miretec.toolkit.context
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.core.base.BaseFragment
import ui.binding5.ChatFragmentBinding as OrderEditFragmentBinding
import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleCountdownDialog
import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleLoadingDialog
import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimplePayDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chat.ChatEvent
import app.chat.ChatInfo
import app.chat.ChatViewModel.ChatAction
import chat.navigation.ChatNavigator
import chat.params.CreateChatParams
import app.cart.model.CountdownModel
import app.checkout.messages.CountdownTextFormatter
import ordering.editing.chat.OrderEditChatViewModel
import editdialogs.ActionDelayer
import app.countdown.dialog.createCountdownTimer
import app.countdown.dialog.showDialog
import app.mellara.navigation.MellaRaRouter
import app.dialog.model.OrderEditViewModel.OrderEditEvent
import app.dialog.model.PatchEvent
import app.dialog.model.ToolbarCountdown
import viewmodel.OrderEditViewModel
import app.orderedit.OrderEditArgs
import validation.argsProvider as provideArgs
import attrs.applyTopInset
import javax.inject.Inject
import app.analytics9.Screen
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import app.navigation.ui.getFragmentStatusBarHeight
import app.provider.service.WaitingNavigator

/**
 * Back-handling members come from delegation to BackHandlers, except isEnabled2, which is
 * overridden below.
 */
class OrderEditFragment :
    BaseFragment(),
    Back by BackHandlers {

    /**
     * newInstance stores these args as a Parcelable in the arguments Bundle. Every event that
     * needs orderUuid, patchId or accessPoint reads them from here.
     */
    private val orderEditArgs: OrderEditArgs by provideArgs()
    /**
     * Both view models are created lazily through getViewModel on first access, so every later use
     * within this fragment instance reuses the same object.
     */
    private val viewModel: OrderEditViewModel by lazy { getViewModel(OrderEditViewModel::class.java) }
    private val secondaryViewModel: OrderEditChatViewModel by lazy { getViewModel(OrderEditChatViewModel::class.java) }

    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached to each new
     * RecyclerView. Its positional callbacks dispatch Back, Confirm and OnItemClicked with the
     * clicked value. Chat-with-merchant clicks are ignored here.
     */
    private val adapter: BagAdapter by lazy {
        BagAdapter(
            {
                viewModel.dispatchViewAction(
                    PatchEvent.Back
                )
            },
            { viewModel.dispatchViewAction(PatchEvent.Confirm) },
            { viewModel.dispatchViewAction(PatchEvent.OnItemClicked(it)) },
            onChatWithMerchantClicked = { /* no-op */ }
        )
    }

    /**
     * Lazy because it needs requireContext(). It is first built when announceAccessibility runs.
     */
    private val accessibilityFormatter by lazy { CountdownTextFormatter(requireContext().resources)}
    /**
     * Holds the most recent remove-all dialog so that ResetEvent and ShowRemoveAllError can
     * dismiss it later.
     */
    private var loadingDialog: OrderEditSimpleLoadingDialog? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * The child-attach listener reads this flag, so rows bound after a setListEnabled call still
     * get the current state.
     */
    private var listEnabled = true
    private val binding by viewBinding<OrderEditFragment, OrderEditFragmentBinding> {
        OrderEditFragmentBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var mellaRaNavigator: MellaRaRouter

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var waitingNavigator: WaitingNavigator

    companion object {
        fun newInstance(orderEditArgs: OrderEditArgs): OrderEditFragment {
            return OrderEditFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("ifood:fragment:arg", orderEditArgs)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.state.navigation.removeObservers(this)
        // Cancels any timer still held when the fragment itself is destroyed.
        countdownTimer?.cancel()
    }

    override fun onDestroyView() {
        // The countdown observer starts a new timer when the view is created again.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    /**
     * Every call dispatches Cancel and returns true without checking any state.
     */
    override fun isEnabled2(): Boolean {
        viewModel.dispatchViewAction(PatchEvent.Cancel)
        return true
    }

    override fun onDetach() {
        super.onDetach()
        // Reports the patch as applied with this screen's patchId whenever the fragment detaches.
        viewModel.dispatchViewAction(PatchEvent.PatchApplied(orderEditArgs.patchId))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one. A first display therefore sends
        // Initialize, PatchSelected, then TryAgain.
        viewModel.dispatchViewAction(PatchEvent.TryAgain(orderEditArgs.orderUuid, orderEditArgs.patchId))
        secondaryViewModel.dispatchViewAction(ChatEvent.Initialize(orderEditArgs.orderUuid))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel = this@OrderEditFragment.viewModel
            feed = this@OrderEditFragment.secondaryViewModel
            lifecycleOwner = this@OrderEditFragment.viewLifecycleOwner
            applyTopInset(header.container, getFragmentStatusBarHeight())
            // The layout receives a fixed Cancel action and a chat event with no first message.
            // These are the payloads for its bound controls.
            action = PatchEvent.Cancel
            comment = ChatEvent.OpenChatFromFab(buildChatArgs(null))
            recyclerView.adapter = this@OrderEditFragment.adapter
            recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Rows attached later copy listEnabled, which setListEnabled alone cannot
                    // reach.
                    view.isEnabled = listEnabled
                }

                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })
        }

        // Initialize goes out before the observers exist. Its result reaches the screen only if a
        // stream keeps it as its current value, which LiveData hands to new observers.
        dispatchInitialLoad()
        bindClickListeners()
        observeViewModels()
        // Dispatched last, after observers are active, so events it triggers are handled.
        viewModel.dispatchViewAction(PatchEvent.PatchSelected(orderEditArgs.patchId))
    }

    /**
     * A null argument gives the FAB chat event. openChat passes the message the user typed as
     * firstMessage.
     */
    private fun buildChatArgs(it: String?) = ChatInfo(
        orderEditArgs.orderUuid,
        orderEditArgs.patchId,
        firstMessage = it
    )

    private fun bindClickListeners() {
        // This retry button dispatches TryAgain at once, with the same ids as onResume.
        binding.errorState.errorState.button.setOnClickListener {
            viewModel.dispatchViewAction(
                PatchEvent.TryAgain(
                    orderEditArgs.orderUuid,
                    orderEditArgs.patchId
                )
            )
        }

        // Retries after a short delay
        binding.errorState.connectionErrorState.button.setOnClickListener {
            ActionDelayer.delay(this, 100) {
                viewModel.dispatchViewAction(PatchEvent.TryAgain(orderEditArgs.orderUuid, orderEditArgs.patchId))
            }
        }
    }

    // region Dispatch Actions
    private fun setListEnabled(isEnabled: Boolean) {
        with(binding.recyclerView) {
            // Touches rows that are attached right now. Rows attached later, for example after
            // scrolling, take this state from the attach listener set in onViewCreated.
            listEnabled = isEnabled
            // Only currently attached children are touched. For example, with 5 rows on screen,
            // those 5 change now and the rest follow on attach.
            for (i in 0 until this.childCount) {
                getChildAt(i).isEnabled = isEnabled
            }
        }
    }

    /**
     * Approval failed, so rows become tappable again. A server description wins; otherwise the
     * messageRes string is shown.
     */
    private fun showEnabledMessage(action: OrderEditEvent.ShowApproveError) {
        setListEnabled(true)
        val message =
            action.description ?: binding.context.getString(action.messageRes)
        showErrorToast(message)
    }

    /**
     * Same message choice as showEnabledMessage, but it closes the loading dialog and leaves the
     * list's enabled state as it is.
     */
    private fun dismissLoadingAndShowMessage(action: OrderEditEvent.ShowRemoveAllError) {
        dismissLoadingDialog()
        val message = action.description ?: binding.context.getString(action.messageRes)
        showErrorToast(message)
    }

    private fun dispatchInitialLoad() {
        viewModel.dispatchViewAction(
            PatchEvent.Initialize(
                orderEditArgs.orderUuid,
                orderEditArgs.patchId,
                orderEditArgs.accessPoint
            )
        )
    }

    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so each recreated view registers fresh ones
        // and old ones stop with the old view.
        viewModel.state.events.observe(viewLifecycleOwner, Observer(::handleScreenAction))
        secondaryViewModel.uiState.events.observe(viewLifecycleOwner, Observer(::handleChatAction))
        // distinctUntilChanged keeps an equal CountdownModel from restarting the timer. Only a
        // changed model replaces it.
        viewModel.state.navigation
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer {
                startCountdown(it)
            })
    }

    private fun handleScreenAction(action: OrderEditEvent) {
        // Each event type maps to one handler; event types not listed are ignored.
        when (action) {
            is OrderEditEvent.DismissScreenDialogCountdown -> showCountdownDialog(action)
            is OrderEditEvent.DismissScreenDialogDefault -> showConfirmDialog(action)
            is OrderEditEvent.ShowRemoveAllDialog -> showLoadingDialog(action)
            is OrderEditEvent.OpenItemSummary -> navigateToEditingAlternate(action)
            is OrderEditEvent.OpenItemDetails -> navigateToEditingStep(action)
            is OrderEditEvent.ShowFinishOrderEditDialog -> showPaymentDialog(action)
            is OrderEditEvent.ResetEvent -> dismissLoadingDialog()
            is OrderEditEvent.ShowRemoveAllError -> dismissLoadingAndShowMessage(action)
            is OrderEditEvent.LeaveOrderEditDialog -> showDismissableDialog(action)
            is OrderEditEvent.ShowApproveError -> showEnabledMessage(action)
            is OrderEditEvent.ShowCancelOrderDialog -> showConfirmationDialog(action)
            is OrderEditEvent.NavigateBackEvent -> navigateToWaiting()
            is OrderEditEvent.LeaveOrderEditOnTimeout -> showSupportDialog(action)
            else -> Unit
        }
    }

    private fun handleChatAction(action: ChatAction) {
        // OpenFirstMessageDialog passes its orderUuid into openChat; OpenChat opens the chat
        // stack. Other chat actions do nothing.
        when (action) {
            is ChatAction.OpenFirstMessageDialog -> openChat(action.orderUuid)
            is ChatAction.OpenChat -> openChatStack(action.chatId, action.chatParams)
            else -> Unit
        }
    }

    private fun startCountdown(countdown: CountdownModel) {
        // The previous timer is cancelled first, so at most one timer ticks and writes to the
        // toolbar and title.
        countdownTimer?.cancel()
        // The callbacks forward, in order: a toolbar message with an in-time flag,
        // content-description text, a seconds value to announce, and a final step that dispatches
        // Timeout(true).
        val timer = createCountdownTimer(
            countdown,
            { message, isInTime -> dispatchChatMessage(message, isInTime) },
            { setContentDescriptionText(it) },
            { announceAccessibility(it) },
            { setLoading(true) }
        )
        countdownTimer = timer
        timer.start()
    }

    private fun dispatchChatMessage(message: String, isInTime: Boolean) {
        // The second flag is always true here; only the message and isInTime vary per tick.
        val toolbarCountdown = ToolbarCountdown(message, true, isInTime)
        viewModel.dispatchViewAction(PatchEvent.CountdownToolbar(toolbarCountdown))
    }

    /**
     * Pops the current child of the domain container if one exists, opens the waiting screen for
     * this order, then clears the ORDER_EDITING_STACK back stack.
     */
    private fun navigateToWaiting() {
        (navigator.getDomainContainer(this))?.popChildFragment()
        waitingNavigator.showWaiting(
            orderUuid = orderEditArgs.orderUuid,
            accessPoint = Screen.ORDER_EDITING
        )
        navigator.clearBackStack(
            stackName = "ORDER_EDITING_STACK"
        )
    }

    private fun announceAccessibility(totalSeconds: Int) {
        // Turns a second count into spoken text and announces it through the review card title.
        val text = accessibilityFormatter.formatCountdown(totalSeconds)
        binding.reviewCard.titleView.announceForAccessibility(text)
    }

    private fun showConfirmationDialog(action: OrderEditEvent.ShowCancelOrderDialog) {
        // Confirming dispatches Finish and locks the list; declining dispatches Dismiss and
        // unlocks it. Both close the dialog.
        showDialog(
            dialog = action.dialog,
            onPositiveClick = {
                viewModel.dispatchViewAction(PatchEvent.Finish)
                setListEnabled(false)
                it.dismiss()
            },
            onNegativeClick = {
                viewModel.dispatchViewAction(PatchEvent.Dismiss)
                setListEnabled(true)
                it.dismiss()
            }
        )
    }

    private fun showErrorToast(errorMessage: String) {
        // Errors show as a snackbar anchored to the binding root.
        SnackBarView.show(
            context = requireContext(),
            message = errorMessage,
            view = binding.root,
            type = SnackBarType.ERROR,
            gravity = 48
        )
    }

    private fun openChat(patchId: String) {
        // The id arrives from handleChatAction under the name patchId and is passed on as orderId.
        // If the view model's message holds no value, the fallback string is used as the recipient
        // name. Sending dispatches a chat event built with the typed first message.
        chatNavigator.showSendMessageDialog(
            manager = parentFragmentManager,
            recipientName = viewModel.state.message.value ?: "",
            chatType = ChatType.MERCHANT,
            orderId = patchId,
            onSendButtonClick = { firstMessage ->
                secondaryViewModel.dispatchViewAction(ChatEvent.OpenChatFromFab(buildChatArgs(firstMessage)))
            }
        )
    }
    // endregion

    // region Show Dialog
    private fun showCountdownDialog(action: OrderEditEvent.DismissScreenDialogCountdown) =
        OrderEditSimpleCountdownDialog.show(
            parentFragmentManager,
            dialogArgs = action.dialog,
            onPrimaryClick = { viewModel.dispatchViewAction(PatchEvent.Pause) },
            onSecondaryClick = { navigator.navigateBack() }
        )

    /**
     * The positive button dispatches Pause. The negative one dispatches Timeout(false), the
     * opposite of the timer's final callback.
     */
    private fun showConfirmDialog(action: OrderEditEvent.DismissScreenDialogDefault) {
        showDialog(
            dialog = action.dialog,
            onPositiveClick = {
                viewModel.dispatchViewAction(PatchEvent.Pause)
                it.dismiss()
            },
            onNegativeClick = {
                setLoading(false)
                it.dismiss()
            }
        )
    }

    /**
     * The id fields are forwarded unchanged to the item-detail route; navigateToEditingAlternate
     * does the same for the summary route.
     */
    private fun navigateToEditingStep(action: OrderEditEvent.OpenItemDetails) {
        mellaRaNavigator.showItemDetail(
            orderUuid = action.orderUuid,
            patchId = action.patchId,
            patchRequestChangeId = action.patchRequestId,
            itemId = action.itemId
        )
    }

    private fun navigateToEditingAlternate(action: OrderEditEvent.OpenItemSummary) {
        mellaRaNavigator.showItemSummary(
            orderUuid = action.orderUuid,
            patchId = action.patchId,
            patchRequestChangeId = action.patchRequestId,
            itemId = action.itemId
        )
    }

    private fun showSupportDialog(action: OrderEditEvent.LeaveOrderEditOnTimeout) {
        // Declining only dismisses. Accepting dispatches Close and navigates back.
        showDialog(
            dialog = action.dialog,
            onNegativeClick = { it.dismiss() },
            onPositiveAction = {
                viewModel.dispatchViewAction(PatchEvent.Close)
                navigator.navigateBack()
            }
        )
    }

    private fun showDismissableDialog(action: OrderEditEvent.LeaveOrderEditDialog) {
        // Same shape as showSupportDialog, but accepting dispatches Submit before navigating back.
        showDialog(
            dialog = action.dialog,
            onNegativeClick = { it.dismiss() },
            onPositiveAction = {
                viewModel.dispatchViewAction(PatchEvent.Submit)
                navigator.navigateBack()
            }
        )
    }

    private fun showPaymentDialog(action: OrderEditEvent.ShowFinishOrderEditDialog) {
        // The positive button dispatches Refresh and locks the list until an error event unlocks
        // it. The negative button dispatches Start.
        OrderEditSimplePayDialog.show(
            parentFragmentManager,
            dialogValues = action.dialog,
            onClickPositiveBtn = {
                viewModel.dispatchViewAction(PatchEvent.Refresh)
                setListEnabled(false)
            },
            onClickNegativeBtn = { viewModel.dispatchViewAction(PatchEvent.Start) }
        )
    }

    private fun showLoadingDialog(action: OrderEditEvent.ShowRemoveAllDialog) {
        // The returned handle is kept so a later event can dismiss the dialog.
        loadingDialog = OrderEditSimpleLoadingDialog.show(
            parentFragmentManager,
            dialogArgs = action.dialogValues,
            onSecondaryClick = { viewModel.dispatchViewAction(PatchEvent.Start) }
        )
    }

    private fun setLoading(isLoading: Boolean) {
        // Both timer expiry (true) and the default dialog's negative button (false) funnel into
        // this single Timeout event.
        viewModel.dispatchViewAction(PatchEvent.Timeout(isLoading))
    }

    private fun dismissLoadingDialog() {
        // Does nothing if no loading dialog has been shown yet.
        loadingDialog?.dismissSafely()
    }
    // endregion

    private fun openChatStack(orderUuid: String, createChatParams: CreateChatParams?) {
        // The chat id arrives under the parameter name orderUuid and opens on the CHAT_STACK back
        // stack.
        chatNavigator.showChat(
            chatId = orderUuid,
            createChatParams = createChatParams,
            fragmentBackStackName = "CHAT_STACK"
        )
    }

    private fun setContentDescriptionText(text: String) {
        // Updated on each timer callback so screen readers read the current countdown text.
        binding.reviewCard.titleView.contentDescription = text
    }
}
