/*
 * Implements the payment-method step of checkout. It binds a frame container to its view model and
 * turns payment intents into navigation, dialogs and payment-action handling. Results from other
 * screens arrive in onDataReceived and are re-sent as intents through viewModel.sendViewAction.
 * onViewAction then reacts to the few intents that need view-side work, and updates and errors are
 * relayed to a PaymentSourceViewModel scoped to the parent fragment. createBinding must run before
 * showTalleNor, because that method reads the lateinit binding.
 */
package app.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics8.CheckoutPendingAction.PendingActionType.SELECT_PAYMENT
import app.checkout.actions.ClearStateAction
import app.checkout.actions.ResetAction
import app.ids2.Ids
import app.ids2.StringIds
import app.navigation.AccessPoint2.CHECKOUT
import app.navigation.PaymentListType.MERCHANT
import app.order.extensions.isTakeAwayModeSelected
import app.order.extensions.merchantUuid
import app.order.extensions.orderTotalValue
import app.order.extensions.paymentContextTags
import app.order.extensions.selectedPaymentSource
import app.payment.action3.NextAction
import paymentaction.PaymentActionResult
import app.payment.selection.SelectedPaymentPluginResult
import app.payment.state.PaymentSourceHolder.PaymentSourceUpdate
import app.payment.state.PaymentSourceViewModel
import app.payment.state.PaymentSourceViewModel.PaymentSourceAction.OrderAction
import app.payment.state.PaymentSourceViewModel.PaymentSourceAction.ResultAction
import app.paymentmethod.PaymentIntent.DismissPayment
import app.paymentmethod.PaymentIntent.HandlePayment
import app.paymentmethod.PaymentIntent.HandlePaymentActionError
import app.paymentmethod.PaymentIntent.InitializePayment
import app.paymentmethod.PaymentIntent.OnPaymentActionResult
import app.paymentmethod.PaymentIntent.OnPaymentResult
import app.paymentmethod.PaymentIntent.OnUiModelUpdate
import app.paymentmethod.PaymentIntent.ResetPayment
import app.paymentmethod.PaymentIntent.RetryPayment
import app.paymentmethod.PaymentIntent.SetPaymentMethod
import app.paymentmethod.PaymentIntent.ShowTalleNor
import app.paymentmethod.PaymentIntent.UpdateSelectorOrderValue
import app.paymentmethod.PaymentIntent.UpdateVoucherAvailablePayments
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import norlalix.NorlaLix as PluginAction
import norlalix.NorlaLix.NavigateState
import norlalix.NorlaLix.IdleState as NoOp
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2.CustomNavigation
import checkout.plugin.NavigationAction2.DialogNavigation
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginCheckoutPurchasePendingAction
import checkout.plugin.PluginContext
import groceries.payment.actions.PaymentActionHandler
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import payment2.firstItemName
import tallenor.TalleNorNavigator
import app.payment.base.ParcelableModel as PluginModel
import plugin.results.PaymentErrorPluginResult
import plugin.results.SuccessPluginResult
import ui.binding4.FrameContainerBinding
import ui.dialog.createBottomDialog

/**
 * Serves as the checkout plugin view for payment selection. Its constructor collaborators are held
 * for the plugin's lifetime, and renderPluginMutex serializes only the selector rendering in
 * showTalleNor.
 */
internal class PaymentMethodPlugin(
    val viewModelFactory: ViewModelProvider.Factory,
    private val paymentActionHandler: PaymentActionHandler,
    val talleNorNavigator: TalleNorNavigator,
    override val pluginContext: PluginContext,
    viewModel: PaymentMethodPluginViewModel,
    private val renderPluginMutex: Mutex
) : CheckoutPluginView<PaymentMethodPluginViewModel, PaymentIntent>() {

    override val viewModel: PaymentMethodPluginViewModel = viewModel

    /**
     * Resolved lazily on first use from the parent fragment's ViewModelStore, so any component
     * using the same owner and view model class receives this same instance. It must not be
     * touched before the parent fragment is available.
     */
    private val pluginViewModel by lazy {
        ViewModelProvider(getParentFragment(), viewModelFactory).get(PaymentSourceViewModel::class.java)
    }

    /**
     * Set only in createBinding. Reading it earlier, as showTalleNor does through containerLayout,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrameContainerBinding

    /**
     * Kept as a single field instance so that observePaymentActions can remove exactly this
     * observer before re-adding it.
     */
    private val paymentActionObserver = Observer<PaymentSourceUpdate> { handlePaymentAction(it) }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding? {
        binding = FrameContainerBinding.inflate(inflater, parent, false)
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Routes each payment source update to the matching intent; every branch ends in
     * viewModel.sendViewAction.
     */
    private fun handlePaymentAction(action: PaymentSourceUpdate) {
        when (action) {
            is PaymentSourceUpdate.OnPaymentUpdated -> dispatchCardAction(action)
            is PaymentSourceUpdate.RetryPayment -> dispatchPaymentRetry(action)
            is PaymentSourceUpdate.OnVoucherAvailablePaymentCodes -> dispatchPaymentSelected(action)
        }
    }

    private fun dispatchPaymentSelected(action: PaymentSourceUpdate.OnVoucherAvailablePaymentCodes) {
        viewModel.sendViewAction(
            UpdateVoucherAvailablePayments(
                action.paymentMethodCodes,
                action.paymentTypes
            )
        )
    }

    private fun dispatchCardAction(action: PaymentSourceUpdate.OnPaymentUpdated) {
        viewModel.sendViewAction(SetPaymentMethod(action.paymentSourceModel))
    }

    /**
     * An error present on the action result shows the generic error dialog. Without an error, the
     * raw result is forwarded to the shared view model as a ResultAction instead.
     */
    private fun handleErrorData(result: PaymentErrorPluginResult) {
        if (result.paymentActionResult.error != null) {
            showErrorDialog()
        } else {
            emitErrorEvent(result.paymentActionResult)
        }
    }

    /**
     * With no message, the localized default is used. This file only calls it without an argument,
     * so the dialog always shows the default text.
     */
    private fun showErrorDialog(message: String? = null) {
        val action = NavigateState(
            DialogNavigation { _, _ ->
                SimpleBottomDialog.Builder()
                    .setSubtitle(getLocalizedString(StringIds.paymentErrorTitle), null)
                    .setMessage(message ?: getLocalizedString(StringIds.paymentErrorMessage))
                    .setPrimaryButton(getLocalizedString(StringIds.paymentErrorButton))
                    .create()
            }
        )
        // The dialog is built lazily inside DialogNavigation, so the localized strings are read
        // when the navigation runs, not when the action is created.
        viewModel.dispatchAction(action)
    }

    /**
     * A DisplayMessageAction first dispatches ResetAction, so checkout state is reset before the
     * handler shows the message. Every action is then handed over with the parent fragment, the
     * CHECKOUT access point and the MERCHANT list type.
     */
    private fun handleCheckoutAction(action: HandlePayment) {
        if (action.paymentActionModel is NextAction.DisplayMessageAction) {
            dispatchEvent(ResetAction())
        }

        paymentActionHandler.handlePaymentAction(
            action.paymentActionModel,
            action.payment,
            getParentFragment(),
            CHECKOUT,
            MERCHANT,
            action.amount
        )
    }

    private fun dispatchPaymentRetry(action: PaymentSourceUpdate.RetryPayment) {
        viewModel.sendViewAction(
            RetryPayment(
                action.additionalData,
                action.paymentSourceModel
            )
        )
    }

    /**
     * Cart and preselected payment are fetched at call time, so each invocation navigates with the
     * current total, merchant, take-away flag and tags. The list is always opened as not coming
     * from the selector.
     */
    private suspend fun getShowPaymentListFragmentAction(): PluginAction {
        val cart = viewModel.fetchCart()
        val preSelectedPaymentSource = viewModel.getSelectedPayment()
        return NavigateState(
            navigation = CustomNavigation { navigators, fragment ->
                navigators.paymentNavigator.showCheckoutPaymentListFragmentForResult(
                    targetFragment = fragment,
                    merchantId = cart.merchantUuid(),
                    totalOrder = cart.orderTotalValue,
                    selectedPayment = preSelectedPaymentSource,
                    isTakeAway = cart.isTakeAwayModeSelected(),
                    tags = cart.paymentContextTags,
                    requestCode = 9876,
                    isFromTalleNor = false,
                    accessPoint = CHECKOUT
                )
            }
        )
    }

    /**
     * Returns null when no payment method is required, letting checkout continue without this
     * plugin's prompt.
     */
    override suspend fun awaitAction(): PluginCheckoutAction? {
        return if (viewModel.isPaymentMethodRequired()) {
            getOpenPaymentFragmentPluginAction()
        } else null
    }

    /**
     * Result types other than the three listed are ignored.
     */
    override fun onDataReceived(data: PluginModel) {
        when (data) {
            is PaymentErrorPluginResult -> handleErrorData(data)
            is SuccessPluginResult -> viewModel.sendViewAction(DismissPayment)
            is SelectedPaymentPluginResult -> dispatchPaymentMethodSelected(data)
        }
    }

    /**
     * Runs as a purchase pending action with priority 1. It resets the payment through the view
     * model and returns NoOp, so no navigation follows.
     */
    private fun getReviewSecureCodePendingAction(): PluginCheckoutPurchasePendingAction {
        return PluginCheckoutPurchasePendingAction(
            priority = 1
        ) {
            viewModel.sendViewAction(ResetPayment)
            NoOp
        }
    }

    /**
     * The cart is read when the pending action executes, not when it is built. The message
     * therefore names the payment method selected at that moment.
     */
    private fun buildInsufficientBalancePendingAction(): PluginCheckoutPurchasePendingAction {
        return PluginCheckoutPurchasePendingAction(priority = 1) {
            val cart = viewModel.fetchCart()
            val paymentMethod = cart.selectedPaymentSource?.paymentMethod
            NavigateState(
                DialogNavigation { _, _ ->
                    createBottomDialog {
                        title = getLocalizedString(StringIds.insufficientBalanceTitle)
                        message = (
                            pluginContext.applicationContext.getString(
                                StringIds.insufficientBalanceMessage,
                                paymentMethod.firstItemName()
                            )
                        )
                        primaryButton {
                            text = getLocalizedString(StringIds.insufficientBalanceButton)
                            // The only button just dismisses the dialog; no intent is sent.
                            listener = { it.dismiss() }
                        }
                    }.create()
                }
            )
        }
    }

    /**
     * Wraps the list navigation with the select-payment button text and marks the pending action
     * as SELECT_PAYMENT for analytics.
     */
    private suspend fun getOpenPaymentFragmentPluginAction(): PluginCheckoutAction =
        PluginCheckoutAction(
            action = getShowPaymentListFragmentAction(),
            actionButtonText = getLocalizedString(StringIds.selectPaymentMethod),
            pendingAction = SELECT_PAYMENT
        )

    /**
     * Only the order total from the UI model is forwarded; other fields are not used here.
     */
    private fun dispatchFragmentResult(uiModel: PaymentMethodPluginUiModel) {
        viewModel.sendViewAction(OnUiModelUpdate(uiModel.totalOrder))
    }

    /**
     * Observation is registered before InitializePayment is sent, so UI model emissions caused by
     * initialization are received.
     */
    override fun onBeforeBind() {
        observeFragmentResults()
        viewModel.sendViewAction(InitializePayment)
    }

    /**
     * Assumes summaryState is a PaymentStateViewModel; any other type throws ClassCastException
     * here. Observation ends with the parent fragment's view lifecycle.
     */
    private fun observeFragmentResults() {
        (viewModel.summaryState as PaymentStateViewModel).uiModel.observe(getParentFragment().viewLifecycleOwner) {
            dispatchFragmentResult(it)
        }
    }

    /**
     * The grouped intents do nothing on the view side in this method.
     */
    override fun onViewAction(action: PaymentIntent) {
        when (action) {
            is DismissPayment -> openCheckoutPaymentFragment()
            is HandlePayment -> handleCheckoutAction(action)
            is OnPaymentActionResult -> emitErrorEvent(action.paymentActionResult)
            is SetPaymentMethod,
            ResetPayment,
            is HandlePaymentActionError,
            is RetryPayment,
            is OnPaymentResult,
            is UpdateVoucherAvailablePayments,
            is InitializePayment,
            is OnUiModelUpdate -> {
            }
            is ShowTalleNor -> showTalleNor(action)
            is UpdateSelectorOrderValue -> {
                // The new total is pushed to the shared view model as an OrderAction.
                emitAmountEvent(action.totalOrder)
            }
        }
    }

    /**
     * Runs in the view model's scope, so the mutex wait does not block the caller.
     */
    private fun showTalleNor(action: ShowTalleNor) {
        viewModel.launchInScope {
            renderPluginMutex.withLock {
                // The selector is attached only while the plugin's container is on screen; the
                // check runs under renderPluginMutex so concurrent ShowTalleNor intents
                // cannot add the selector fragment twice into the same container.
                if (binding.containerLayout.isShown) {
                    talleNorNavigator.showTalleNor(
                        childFragmentManager = getParentFragment().childFragmentManager,
                        containerId = Ids.talleNorContainer,
                        paymentListType = MERCHANT,
                        accessPoint = CHECKOUT,
                        title = action.merchantUuid,
                        amount = action.orderTotal,
                        subtitle = action.tags,
                        isEditable = true,
                        isCheckoutFlow = action.isTakeAway
                    )
                    // Observation of payment source updates starts only after the selector has
                    // been shown, so nothing reaches handlePaymentAction while no selector is
                    // attached. Repeated calls keep a single observer registered.
                    observePaymentActions()
                }
            }
        }
    }

    /**
     * Removing before observing keeps exactly one registration of paymentActionObserver, tied to
     * the parent fragment's view lifecycle.
     */
    private fun observePaymentActions() {
        pluginViewModel.paymentSourceHolder.actions.removeObserver(paymentActionObserver)
        pluginViewModel.paymentSourceHolder.actions.observe(getParentFragment().viewLifecycleOwner, paymentActionObserver)
    }

    /**
     * The checks run in order, so when both conditions hold only the insufficient-balance dialog
     * is returned. When neither holds, the base class decides.
     */
    override suspend fun awaitOutput(): PluginCheckoutPurchasePendingAction? =
        when {
            viewModel.shouldShowInsufficientBalanceDialog() -> buildInsufficientBalancePendingAction()
            viewModel.shouldRequestReviewSecureCode() -> getReviewSecureCodePendingAction()
            else -> super.awaitOutput()
        }

    private fun dispatchPaymentMethodSelected(action: SelectedPaymentPluginResult) {
        viewModel.sendViewAction(
            OnPaymentResult(
                action.paymentResult
            )
        )
    }

    /**
     * Launches in the plugin context's scope because building the list navigation suspends.
     * ClearStateAction is dispatched before the navigation so the list opens on cleared checkout
     * state.
     */
    private fun openCheckoutPaymentFragment() = pluginContext.coroutineScope.launch {
        dispatchEvent(ClearStateAction())
        viewModel.dispatchAction(getShowPaymentListFragmentAction())
    }

    /**
     * Forwards a payment action result to the parent-scoped view model as a ResultAction; it is
     * used both for error results and for OnPaymentActionResult intents.
     */
    private fun emitErrorEvent(result: PaymentActionResult) {
        pluginViewModel.sendAction(ResultAction(result))
    }

    private fun emitAmountEvent(amount: BigDecimal) {
        pluginViewModel.sendAction(OrderAction(amount))
    }

    /**
     * Public entry point that only wraps the action in a HandlePaymentActionError intent;
     * onViewAction performs no view-side work for that intent.
     */
    fun dispatchPaymentAction(paymentActionModel: NextAction) {
        viewModel.sendViewAction(
            HandlePaymentActionError(
                paymentActionModel
            )
        )
    }
}
