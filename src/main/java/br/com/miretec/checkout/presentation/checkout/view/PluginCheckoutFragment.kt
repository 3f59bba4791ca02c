/*
 * Shows a checkout screen assembled from plugin views and routes every checkout event to a
 * navigation, dialog, snackbar or cart call. The fragment attaches itself to its view model in
 * onCreate, subscribes to the view model's action events in onCreateView, then either builds a new
 * plugin session or re-renders the stored plugins in onViewCreated. Each action state goes through
 * dispatchAction to exactly one handler. Results from screens opened here come back through
 * onActivityResult or the activity-scoped result view model and are fed back to the checkout view
 * model. Plugin rendering runs under an injected Mutex.
 */
package br.com.miretec.checkout.presentation.checkout.view

import accessibility.addAccessibilityActionRes
import accessibility.isAccessibilityEnabled
import accessibility.sendFocusEvent
import app.account.plugin.CyviFenResult
import app.payment.base.ParcelableModel
import app.analytics9.Screen
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.navigation11.BackHandlers
import norlalix.NorlaLix
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import ui.binding4.ImageToggleBinding
import ui.binding4.CheckoutContentBinding as PluginCheckoutFragmentBinding
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Account
import by.kirich1409.viewbindingdelegate.viewBinding
import altevio.CheckoutNavigatorRegistry
import app.common.orFalse
import summary.PluginFactoryProvider
import summary.PluginHolder
import summary.SummaryPlugin
import config.flavor.FlavorConfig
import core.R
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.checkout.injection.ElevationOutlineProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.screen.details.DelayedOnboardingHandler
import app.screen.details.OnboardingContributor
import app.screen.details.OnboardingHandler
import app.checkout7.OnboardingDismisser
import app.ui.attrs.setPaddingTop
import paymentaction.PaymentActionResult
import plugin.results.PaymentErrorPluginResult
import app.cart.WaitingPaymentResultModel
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2
import app.plugin.PluginContextFactory
import app.plugin2.PluginFactory
import app.result2.Result2
import app.di.grocery.PluginCheckoutViewModel
import app.viewmodel.results.ResultViewModel
import app.factory3.SessionComponent
import ui.snackbar.SnackBarView
import ui.snackbar.SnackBarView.SnackBarType
import app.navigation.ui.getFragmentStatusBarHeight
import checkout.summary.SummaryOnboardingTooltip
import checkout.summary.SummaryPluginView
import app.ui.UiText

/**
 * Exposes the created plugin through PluginHolder and offers the total-preview tooltip to the
 * onboarding chain through OnboardingContributor.
 */
class PluginCheckoutFragment : BaseFragment(), OnboardingContributor, PluginHolder {
    /**
     * Assigned only inside the crateCart coroutine, so reading plugin before that coroutine has
     * run throws Kotlin's uninitialized-property exception.
     */
    lateinit var checkoutComponent: SummaryPlugin

    override val plugin: SummaryPlugin get() = checkoutComponent

    @Inject
    internal lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Held for the whole of each render in renderDisplayablePlugins, so overlapping render
     * coroutines clear and fill contentView one after another instead of interleaving.
     */
    @Inject
    internal lateinit var renderPluginMutex: Mutex

    @Inject
    internal lateinit var checkoutNavigators: CheckoutNavigatorRegistry

    @Inject
    internal lateinit var flavorConfig: FlavorConfig

    /**
     * Scoped to the activity, so results posted by other fragments in the same activity reach the
     * observers set up in observeViewModel.
     */
    private val pluginViewModel: ResultViewModel by activityViewModels { viewModelProviderFactory }

    @Inject
    internal lateinit var pluginContextFactory: PluginContextFactory

    /**
     * Created lazily on first access, which is the attachFragment call in onCreate.
     */
    private val checkoutViewModel: PluginCheckoutViewModel by lazy {
        getViewModel<PluginCheckoutViewModel>(PluginCheckoutViewModel::class.java)
    }

    /**
     * Inflated on first access in onCreateView. The top padding keeps content below the status
     * bar, and the view lifecycle owner lets data-bound LiveData stop updating when the view is
     * destroyed.
     */
    private val binding: PluginCheckoutFragmentBinding by viewBinding {
        PluginCheckoutFragmentBinding.inflate(layoutInflater).apply {
            root.apply {
                setPaddingTop(this@PluginCheckoutFragment.getFragmentStatusBarHeight())
            }

            lifecycleOwner = viewLifecycleOwner
            setCheckoutState(checkoutViewModel)
            setFooterState(ElevationOutlineProvider())
        }
    }

    @Inject
    internal lateinit var setCheckoutOnboardingAsDisplayed: OnboardingDismisser

    /**
     * Needs a context and the binding, so it is built on first use in showTotalPreview or
     * contribute, after the view exists.
     */
    private val totalPreviewPresenter: DelayedOnboardingHandler by lazy {
        DelayedOnboardingHandler(SummaryOnboardingTooltip(requireContext(), binding, setCheckoutOnboardingAsDisplayed))
    }

    private val onCloseAction: () -> Unit = {}

    private val fragmentDelegate: BackHandlers = BackHandlers

    /**
     * The new account is wrapped as a plugin result so the view model handles it like any other
     * plugin outcome.
     */
    override fun onAccountChanged(account: Account) {
        super.onAccountChanged(account)
        checkoutViewModel.handlePluginResult(CyviFenResult(account))
    }

    /**
     * A dialog result is handled only on RESULT_OK. An order-confirmation result is handled for
     * every result code, so a cancelled confirmation still reaches the error snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DOMAIN_DIALOG_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            handleDialogResult(data)
        } else if (requestCode == REQUEST_ORDER_CONFIRMATION) {
            handleCheckoutActivityResult(data, resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkoutViewModel.attachFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root.also {
            // The observer is bound to the view lifecycle, so it is removed with the view and
            // added again when the view is recreated, and duplicate observers never build up.
            observeActions()
        }
    }

    override fun onDestroy() {
        checkoutViewModel.clearPluginCallbacks()
        // The group list is emptied, so loadCart creates a new cart instead of rendering
        // currentPlugins.
        checkoutViewModel.state.pluginsState.pluginGroups = emptyList()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The next-page event is emitted before loadCart, which may start a new checkout session.
        checkoutViewModel.emitNextPageEvent()
        loadCart()
        observeViewModel()
        showFooterHint()
    }

    /**
     * Gives TalkBack users a spoken hint for the total preview.
     */
    private fun showFooterHint() {
        binding.footer.totalPreviewLayout.root
            .addAccessibilityActionRes(R.string.summary_total_preview_tts_hint)
    }

    /**
     * The view-model flag is a LiveData: null counts as false through orFalse, so the delayed
     * tooltip is scheduled only when the value is explicitly true. It runs in the view's lifecycle
     * scope, so it is dropped if the view goes away first.
     */
    private fun showTotalPreview(state: NorlaLix.ShowPluginsState) {
        renderDisplayablePlugins(state.plugins)
        checkoutViewModel.startCartListener()
        if (checkoutViewModel.state.totalPreviewVisibility.value.orFalse()) {
            val totalPreviewView = binding.footer.totalPreviewLayout.root
            totalPreviewPresenter.showOnboardingDelayed(totalPreviewView, viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun observeActions() {
        checkoutViewModel.state.actionEvents.observe(viewLifecycleOwner) {
            dispatchAction(it)
        }
    }

    /**
     * Maps each action state to exactly one handler; IdleState invokes onCloseAction, which does
     * nothing.
     */
    private fun dispatchAction(action: NorlaLix) {
        when (action) {
            is NorlaLix.BlankState -> checkoutViewModel.clearCart()
            is NorlaLix.FinishedState -> showErrorAndReset()
            is NorlaLix.ExpiredState -> resetCheckout()
            is NorlaLix.HiddenState -> hideCheckoutStack()
            is NorlaLix.CancelledState -> closeCheckoutStack()
            is NorlaLix.DismissedState -> reloadCheckout()
            is NorlaLix.PixPaymentState -> handleOrderResult(action)
            is NorlaLix.ShowMessageWithArgsState -> showLocalizedMessage(action)
            is NorlaLix.ShowMessageState -> showResolvedError(action.message)
            is NorlaLix.ShowSheetState -> showCustomBottomDialog(action)
            is NorlaLix.ShowTitleMessageState -> showBottomDialog(action)
            is NorlaLix.NavigateState -> handleNavigation(action)
            is NorlaLix.ShowPluginsState -> showTotalPreview(action)
            is NorlaLix.EmptyState -> checkoutViewModel.goToNextPage()
            is NorlaLix.ClosedState -> checkoutViewModel.refreshCart()
            is NorlaLix.ShowTypedMessageState -> showSnackbar(action.message, action.type)
            is NorlaLix.IdleState -> onCloseAction.invoke()
        }
    }

    /**
     * Pops the whole checkout back stack and leaves the bag collapsed. hideCheckoutStack hides the
     * bag instead.
     */
    private fun closeCheckoutStack() {
        clearBackStack(CHECKOUT_STACK_NAME, inclusive = true)
        bagVisibility.showCollapsed()
    }

    private fun reloadCheckout() {
        checkoutViewModel.restartCheckout()
    }

    private fun hideCheckoutStack() {
        bagVisibility.hide()
        clearBackStack(CHECKOUT_STACK_NAME, inclusive = true)
    }

    /**
     * The group list is empty on first creation and after onDestroy. It is non-empty when only the
     * view was recreated, so the stored plugins are shown again without a new session.
     */
    private fun loadCart() {
        if (checkoutViewModel.state.pluginsState.pluginGroups.isEmpty()) {
            crateCart()
        } else {
            renderDisplayablePlugins(checkoutViewModel.state.pluginsState.currentPlugins)
        }
    }

    /**
     * The plugin context is bound to viewModelScope, so plugin work outlives the view. The
     * application must implement HasDependencies and its dependencies must implement
     * PluginFactoryProvider; otherwise the launched coroutine throws.
     */
    private fun crateCart() {
        launchInViewLifecycle {
            val pluginContext = pluginContextFactory.buildPluginContext(checkoutViewModel, checkoutViewModel.viewModelScope)
            val applicationContext = requireContext().applicationContext
            if (applicationContext !is HasDependencies<*>) {
                throw ContextNotSubtypeException(applicationContext)
            }
            val moduleDependencies = applicationContext.dependencies()
            if (moduleDependencies !is PluginFactoryProvider) {
                throw ModuleDependencyException(moduleDependencies?.javaClass, PluginFactoryProvider::class.java)
            }
            checkoutComponent = PluginFactory.createPlugin(pluginContext, moduleDependencies)
            checkoutViewModel.createCheckout(checkoutComponent.session)
        }
    }

    /**
     * The job runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
     */
    private fun launchInViewLifecycle(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewLifecycleOwner.lifecycleScope.launch(context, start, block)

    /**
     * Each visible plugin adds three children to contentView: a top divider, its own view and a
     * bottom divider. With two visible plugins, the container ends up with six children.
     */
    private fun renderDisplayablePlugins(plugins: List<CheckoutPluginView<*, *>>) {
        launchInViewLifecycle {
            renderPluginMutex.withLock {
                // The payment-selector child fragment is removed before its views are cleared, so
                // the render can add it again.
                removeTalleNor()
                // The content's pending visibility is applied first: a plugin that shows its part
                // only while its container is on screen (the payment selector) checks it as it binds.
                binding.executePendingBindings()
                binding.contentView.removeAllViews()
                val container = binding.contentView
                // The container has no children right after removeAllViews, so the render goes
                // ahead whenever the list is non-empty. An empty list leaves the content blank and
                // skips the session registration.
                if (plugins.isNotEmpty() && container.childCount == PLUGIN_CONTAINER_EMPTY) {
                    binding.contentView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                    plugins.filter { it.isVisible() }
                        .forEach {
                            addPluginView(
                                binding.contentView,
                                it.pluginDecoration?.topDivider,
                                it.loadingState
                            )

                            binding.contentView.addView(
                                it.onCreatePluginView(
                                    this@PluginCheckoutFragment,
                                    layoutInflater,
                                    binding.contentView
                                )
                            )
                            // Handlers are bound only after the plugin's view has been added to
                            // the container.
                            it.bindViewHandlers()
                            addPluginView(
                                binding.contentView,
                                it.pluginDecoration?.bottomDivider,
                                it.loadingState
                            )
                        }
                    binding.contentView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                    // Moves accessibility focus to the toolbar title once the content has been
                    // rebuilt.
                    binding.toolbar.titleTextView.sendFocusEvent()
                    registerSessionComponents(SessionComponent.ACCOUNT)
                }
            }
        }
    }

    /**
     * Fragments declared in a layout are left alone. commitNow removes the fragment synchronously,
     * so it is gone before the views are cleared.
     */
    private fun removeTalleNor() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments.find { it.tag == "payment-selector" })?.let {
                if (!it.isInLayout) {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commitNow()
                }
            }
        }
    }

    private fun clearCheckout() {
        checkoutViewModel.clearCart()
    }

    /**
     * Finishes the cart before the checkout stack is popped and the bag is hidden.
     */
    private fun resetCheckout() {
        checkoutViewModel.finishCart()
        hideCheckoutStack()
    }

    /**
     * Any result other than RESULT_OK shows the generic something-went-wrong snackbar.
     */
    private fun handleCheckoutActivityResult(data: Intent?, resultCode: Int) {
        val msg = R.string.something_went_wrong
        if (resultCode == Activity.RESULT_OK) {
            handlePaymentResult(data)
        } else {
            showSnackbar(resources.getString(msg))
        }
    }

    private fun handlePaymentResult(data: Intent?) {
        // A missing extra, or one of another type, casts to null, and then nothing is forwarded.
        val paymentActionResult = data?.getParcelableExtra<Parcelable?>(PAYMENT_ACTION_RESULT) as? PaymentActionResult
        paymentActionResult?.let {
            checkoutViewModel.handlePluginResult(PaymentErrorPluginResult(paymentActionResult))
        }
    }

    /**
     * The clear flag takes precedence. Only when it is absent or false is a ParcelableModel extra
     * forwarded, and data of any other type is ignored.
     */
    private fun handleDialogResult(data: Intent?) {
        if (data?.getBooleanExtra("SHOULD_CLEAR_CHECKOUT_ON_RESULT", false).orFalse()) {
            clearCheckout()
        } else {
            (data?.getParcelableExtra<Parcelable>("CHECKOUT_ACTION_RESULT") as? ParcelableModel)?.let {
                checkoutViewModel.handlePluginResult(it)
            }
        }
    }

    /**
     * Pops the domain container's child fragment before opening a waiting screen.
     */
    private fun handleOrderResult(state: NorlaLix.PixPaymentState) {
        navigator.getDomainContainer(this)?.popChildFragment()

        // When the flag is set, the waiting-payment screen gets the Pix code (empty if it is null)
        // and the access-point name. Otherwise the plain waiting screen gets only the order id and
        // access point.
        if (state.isNewQualaRioEnabled) {
            checkoutNavigators.waitingPaymentNavigator.showWaitingPayment(
                state.orderUuid,
                state.pixPaymentCode.orEmpty(),
                state.accessPoint.name,
                null
            )
        } else {
            checkoutNavigators.waitingNavigator.showWaiting(state.orderUuid, state.accessPoint)
        }

        // The cart is cleared and the bag is hidden after navigation, so the checkout stack is
        // popped from under the waiting screen.
        clearCheckout()
    }

    /**
     * Dialog and fragment navigations both use DOMAIN_DIALOG_REQUEST_CODE, so their results come
     * back through onActivityResult to handleDialogResult.
     */
    private fun handleNavigation(event: NorlaLix.NavigateState) {
        when (val navigation = event.navigation) {
            is NavigationAction2.DialogNavigation -> {
                navigation.buildDialog.invoke(checkoutNavigators, resources).run {
                    // The fragment is set as target only when the navigation asks for a result, so
                    // other dialogs never call back here.
                    if (navigation.requestResult) {
                        setTargetFragment(this@PluginCheckoutFragment, DOMAIN_DIALOG_REQUEST_CODE)
                    }

                    show(parentFragmentManager, "")
                }
            }

            is NavigationAction2.FragmentNavigation -> {
                // The bag is collapsed only when the event requests it and the bag is not already
                // collapsed.
                if (event.collapseBag && !bagVisibility.isCollapsed()) {
                    bagVisibility.showCollapsed()
                }

                showFragmentForResult(
                    fragment = navigation.buildFragment(checkoutNavigators),
                    targetFragment = this@PluginCheckoutFragment,
                    requestCode = DOMAIN_DIALOG_REQUEST_CODE,
                    backStackName = navigation.backStackName,
                )
            }

            is NavigationAction2.CustomNavigation -> {
                navigation.runNavigation.invoke(checkoutNavigators, this@PluginCheckoutFragment)
            }
        }
    }

    private fun showLocalizedMessage(action: NorlaLix.ShowMessageWithArgsState) {
        // When arguments are present they are spread into the format string; null arguments use
        // the plain resource.
        val message = action.arguments?.let { getString(action.message, *it) } ?: getString(action.message)
        showSnackbar(message)
    }

    private fun showBottomDialog(action: NorlaLix.ShowTitleMessageState) {
        SimpleBottomDialog.Builder()
            .setTitle(action.title)
            .setMessage(action.message)
            .setPrimaryButton(getString(R.string.ok_alert))
            .show(parentFragmentManager)
    }

    /**
     * Unresolved texts become empty strings. The button dismisses the sheet before running its
     * action.
     */
    private fun showCustomBottomDialog(action: NorlaLix.ShowSheetState) {
        SimpleBottomDialog.Builder()
            .setTitle(action.title.resolve(resources).orEmpty())
            .setMessage(action.description.resolve(resources).orEmpty())
            .setPullIconVisible(action.isPullIconVisible)
            .setPrimaryButton(action.button.resolve(resources) ?: "") {
                it.dismiss()
                action.buttonAction.invoke()
            }
            .show(parentFragmentManager)
    }

    /**
     * Falls back to the generic message when the UiText resolves to null.
     */
    private fun showResolvedError(message: UiText) {
        val msg = message.resolve(resources) ?: resources.getString(R.string.something_went_wrong)
        showSnackbar(msg)
    }

    /**
     * Returns early when the fragment is detached, because requireContext would throw. The
     * snackbar is anchored at the top under the toolbar and defaults to the error style.
     */
    private fun showSnackbar(message: String, type: SnackBarType = SnackBarType.ERROR) {
        if (!isAdded) {
            return
        }

        SnackBarView.show(
            context = requireContext(),
            text = message,
            snackBarGravity = Gravity.TOP,
            anchorView = binding.toolbar.root,
            type = type
        )
    }

    private fun showStringResourceError(@StringRes message: Int) {
        val msg = getString(message)
        showSnackbar(msg)
    }

    /**
     * Shows the generic error, then pops the checkout stack and hides the bag.
     */
    private fun showErrorAndReset() {
        showStringResourceError(R.string.generic_error)
        hideCheckoutStack()
    }

    /**
     * Validation results go to the view model, an order-id string opens the waiting screen, and a
     * waiting-payment model goes through handleCreatedOrder.
     */
    private fun observeViewModel() {
        pluginViewModel.results.observe(viewLifecycleOwner, ::handleValidationResult)
        pluginViewModel.messages.observe(viewLifecycleOwner, ::handleOrderCreated)
        pluginViewModel.actions.observe(viewLifecycleOwner, ::handleCreatedOrder)
    }

    /**
     * Only a paid result continues. It is turned into a PixPaymentState with the checkout screen
     * as access point and handled like a Pix action from the view model.
     */
    private fun handleCreatedOrder(result: WaitingPaymentResultModel) {
        if (result.hasPaid) {
            handleOrderResult(
                NorlaLix.PixPaymentState(
                    orderUuid = result.orderUuid,
                    pixPaymentCode = result.pixPaymentCode,
                    accessPoint = Screen.CHECKOUT,
                    isNewQualaRioEnabled = result.isNewQualaRioEnabled
                )
            )
        }
    }

    /**
     * Uses the plain waiting screen, then resets the checkout, which finishes the cart and hides
     * the bag.
     */
    private fun handleOrderCreated(orderUuid: String) {
        checkoutNavigators.waitingNavigator.showWaiting(orderUuid, Screen.CHECKOUT)
        resetCheckout()
    }

    private fun handleValidationResult(pluginResult: Result2<*, *>) {
        checkoutViewModel.handleResult(pluginResult)
    }

    /**
     * Inflates a divider whose enabled state follows the plugin's loading LiveData. A null
     * drawable leaves the icon empty.
     */
    private fun addPluginView(layout: LinearLayout, drawable: Drawable?, isEnabledLiveData: LiveData<Boolean>) {
        val view = ImageToggleBinding.inflate(layoutInflater).apply {
            setLiveEnabled(isEnabledLiveData)
            toggleIcon.setImageDrawable(drawable)
            lifecycleOwner = viewLifecycleOwner
        }
        layout.addView(view.root)
    }

    /**
     * The tooltip is queued only when some group holds no summary plugin view and accessibility is
     * off. For groups [[summary], [A, B]] the second group matches; for [[summary]] alone nothing
     * is queued.
     */
    override fun contribute(handler: OnboardingHandler) {
        val pluginGroups = checkoutViewModel.state.pluginsState.pluginGroups
        // First group that holds no summary plugin view.
        val mainPlugin = pluginGroups.firstOrNull { group -> group.firstOrNull { plugin -> plugin is SummaryPluginView } == null }

        val hasPluginGroup = mainPlugin != null
        val isAccessibilityDisabled = !requireContext().isAccessibilityEnabled()
        if (hasPluginGroup && isAccessibilityDisabled) {
            handler.setNext(totalPreviewPresenter)
        }
    }

    /**
     * Back presses are handled entirely by the view model.
     */
    override fun onBackPressed() {
        checkoutViewModel.handleBackPress()
    }

    override fun isBackEnabled(): Boolean = fragmentDelegate.isBackEnabled()
    override fun isCloseEnabled(): Boolean = fragmentDelegate.isCloseEnabled()

    companion object {
        // Shared by dialog and fragment navigations, so handleDialogResult receives results from
        // both.
        private const val DOMAIN_DIALOG_REQUEST_CODE = 9876

        private const val PAYMENT_ACTION_RESULT = "PAYMENT_ACTION_RESULT"
        private const val REQUEST_ORDER_CONFIRMATION = 887
        // The child count of contentView when it holds no views.
        private const val PLUGIN_CONTAINER_EMPTY = 0
        private const val CHECKOUT_STACK_NAME = "CHECKOUT_STACK"

        // Takes no arguments; all state comes from injection and the view models.
        fun newInstance(): PluginCheckoutFragment = PluginCheckoutFragment()
    }
}
