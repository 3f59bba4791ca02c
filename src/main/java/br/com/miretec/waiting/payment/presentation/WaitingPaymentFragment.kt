package br.com.miretec.waiting.payment.presentation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import accessibility.requestAccessibilityFocus
import app.analytics.di.OrderAccessPoint
import app.analytics9.Screen
import app.cart.OrderProcessSuccess
import app.cart.PurchasedOrderModel
import app.cart.WaitingPaymentResultModel
import app.common.orFalse
import app.databinding10.DetailedItemBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.orderdetails.WaitingPaymentViewModel
import app.pix.state.PixScreenAction
import app.result2.Result2
import app.ui.attrs.copyToClipboard
import app.ui.attrs.setStatusBarPadding
import app.ui.shareText
import app.viewmodel.results.ResultViewModel
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.lifecycle.viewLifecycleLazy
import br.com.miretec.waiting.payment.databinding.WaitingPaymentFragmentBinding
import br.com.miretec.waiting.payment.presentation.adapter.WaitingPaymentOrderItemAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import altevio.AuthenticationFlow
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import qualario.state.QualaRioState.QualaRioEvent
import resource.ids.R
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.HasBackButtonDelegate
import ui.models.OrderDetailsUiModel
import ui.snackbar.SnackBarView
import validation.ArgsProvider
import waiting.payment.navigation.WaitingPaymentNavigation
import waitingpayment.di.WaitingPaymentComponentFactory
import waitingpayment.di.WaitingPaymentDependencies

/**
 * Shows the generated payment code of an order while its payment is still pending.
 */
class WaitingPaymentFragment : CoreFragment(), HasBackButtonDelegate, BackHandler by BackHandlers {

    @Inject
    lateinit var waitingPaymentNavigator: WaitingPaymentNavigation

    @Inject
    lateinit var helpNavigator: HelpRouter

    @Inject
    lateinit var eventTracker: AuthenticationFlow

    private val binding by viewBinding {
        WaitingPaymentFragmentBinding.inflate(layoutInflater)
    }

    companion object Extra {
        fun newInstance(args: WaitingPaymentArgs): WaitingPaymentFragment =
            WaitingPaymentFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one ArgsProvider reads, or args cannot be restored.
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }

    private val args: WaitingPaymentArgs by ArgsProvider()
    /**
     * Scoped to the activity so results written here stay readable by the screen shown after going
     * back.
     */
    private val sharedViewModel: ResultViewModel by activityViewModels { viewModelFactory }

    private val viewModel by lazy { getViewModel(WaitingPaymentViewModel::class.java) }

    /**
     * Tied to the view lifecycle so a recreated view gets a new adapter.
     */
    private val orderItemsAdapter: WaitingPaymentOrderItemAdapter by viewLifecycleLazy {
        WaitingPaymentOrderItemAdapter()
    }

    /**
     * Injection runs before super.onCreate so the injected fields are set before anything the base
     * class does during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context must implement HasDependencies, and its dependencies must be
        // WaitingPaymentDependencies, or creation fails with an exception naming the actual and
        // expected types.
        val hasDependencies = requireContext().applicationContext
        val dependencies = if (hasDependencies is HasDependencies) {
            hasDependencies.dependencies()
        } else {
            throw ContextNotSubtypeException(
                hasDependencies = hasDependencies
            )
        }

        if (dependencies is WaitingPaymentDependencies) {
            WaitingPaymentComponentFactory.create(dependencies).inject(this)
        } else {
            throw ModuleDependencyException(
                actual = dependencies?.let { it::class.java },
                expected = WaitingPaymentDependencies::class.java
            )
        }

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        viewModel.dispatchViewAction(PixScreenAction.ScreenPaused)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewState(binding)
        observeViewActions()

        binding.header.container.setAdapter(orderItemsAdapter)
        viewModel.uiState.orderDetails.observe(viewLifecycleOwner, ::updateOrderItems)

        // Reports false when the view is created; handlePixPaymentResult later reports true when
        // the view model emits that event.
        waitingPaymentNavigator.handlePixPaymentResult(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Always reports the back press as consumed; the view model decides what going back does.
     */
    override fun onBackPressed(): Boolean {
        dispatchBackAction()
        return true
    }

    override fun onNavigationClick() = dispatchBackAction()

    override fun onHelpClick() {
        helpNavigator.showHelpScreen(
            entryPoint = HelpEntryPoint.WAITING_PAYMENT,
            orderUuid = args.orderUuid,
            helpStack = "WAITING_PAYMENT_STACK",
            isActiveOrder = viewModel.uiState.isActiveOrder.value
        )

        viewModel.dispatchViewAction(PixScreenAction.OpenHelpScreen(OrderAccessPoint.WAITING_PAYMENT))
    }

    private suspend fun goBack() {
        // Waits 330 ms before navigating back.
        delay(330)
        navigator.navigateBack()
    }

    private fun closeScreen() {
        hideKeyboard()
        // A missing closeWithAnimation value closes without animation.
        closeHandler.setAnimated(viewModel.uiState.closeWithAnimation.value.orFalse())
        closeHandler.close()
    }

    private fun handleViewAction(action: QualaRioEvent) {
        when (action) {
            is QualaRioEvent.ShareGeneratedCode -> shareGeneratedCode()
            is QualaRioEvent.CopyGeneratedCode -> copyGeneratedCode()
            is QualaRioEvent.NavigateToPaymentFlow -> navigateToPaymentFlow()
            is QualaRioEvent.HandlePixPaymentResult -> handlePixPaymentResult()
            is QualaRioEvent.ShowGeneratedCodeCopy -> showGeneratedCodeCopy()
            is QualaRioEvent.CloseScreen -> closeScreen()
            is QualaRioEvent.OpenHelpCenter -> openHelpCenter()
            is QualaRioEvent.ShowSuccessToast -> showSuccessToast()
            is QualaRioEvent.GoBackWithResultSuccess -> goBackWithResultSuccess(action.newQualaRioEnabled)
            is QualaRioEvent.GoBackWithResultError -> goBackWithResultError(action)
            else -> Unit
        }
    }

    private fun showGeneratedCodeCopy() {
        waitingPaymentNavigator.onGeneratedCodeCopied(args.orderCode)

        // Clipboard writes are skipped when the fragment has no activity, but the navigator is
        // still told the code was copied.
        activity?.let {
            it.copyToClipboard(
                label = it.getString(R.string.waiting_payment_help_generated_code_label),
                text = args.orderCode
            )
        }
    }

    private fun navigateToPaymentFlow() {
        waitingPaymentNavigator.navigateToPaymentFlow(
            orderUuid = args.orderUuid,
            screen = Screen.WAITING_PAYMENT.name,
            isChangePayment = viewModel.uiState.isChangePayment.value.orFalse()
        )
    }

    private fun startAsyncAnimation(asyncAnimation: LottieAnimationView) {
        asyncAnimation.x()
        asyncAnimation.addAnimatorUpdateListener {
            it.onAnimationUpdate(asyncAnimation)
        }
    }

    // Once the intro reaches 25%, the animation keeps looping between frames 40 and 120.
    private fun ValueAnimator.onAnimationUpdate(asyncAnimation: LottieAnimationView) {
        // The check is exact, so it only fires on the update whose progress truncates to 25; for
        // example 0.2549 gives 25.49 and then 25, while 0.26 gives 26 and does not fire.
        if (getAnimationProgress() == 25) {
            asyncAnimation.setMinAndMaxFrame(40, 120)
            asyncAnimation.setRepeatCount(LottieDrawable.INFINITE)
        }
    }

    private fun updateToolbarIcon(toolbar: DetailedItemBinding) {
        // The close icon replaces the default only when showCloseIcon is true; null keeps the
        // default.
        if (viewModel.uiState.showCloseIcon.value.orFalse()) {
            toolbar.imageOne.setImageResource(R.drawable.ic_cross_header_light)
        }
    }

    private fun bindViewState(binding: WaitingPaymentFragmentBinding) {
        with(binding) {
            state = this@WaitingPaymentFragment
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
            secondAction = PixScreenAction.ShareCodeClicked
            firstAction = PixScreenAction.CopyCodeClicked
            fifthAction = PixScreenAction.HelpClicked
            thirdAction = PixScreenAction.ChangePaymentClicked
            fourthAction = PixScreenAction.OpenHowPixWorksDialog(OrderAccessPoint.WAITING_PAYMENT)

            setupAsyncAnimation(binding)
            activity?.setLightStatusBar(true)
            root.setStatusBarPadding(getFragmentStatusBarHeight())

            // The screen is initialised on every view creation, so recreating the view sends this
            // action again.
            viewModel.dispatchViewAction(
                PixScreenAction.InitWaitingPaymentScreen(
                    orderUuid = args.orderUuid,
                    orderCode = args.orderCode,
                    isChangePayment = args.orderCode.isNotEmpty(),
                    checkoutId = args.checkoutId
                )
            )

            updateToolbarIcon(toolbar)
            // Screen readers start on the payment time instructions.
            paymentTimeInstructionsText.requestAccessibilityFocus()
        }
    }

    private fun shareGeneratedCode() {
        activity?.let {
            it.shareText(args.orderCode, getString(R.string.waiting_payment_help_generated_code_share_title))
        }
    }

    private fun showSuccessToast() {
        SnackBarView.show(
            requireContext(),
            getString(R.string.waiting_payment_success_message_toast),
            binding.root,
            type = SnackBarView.Type.SUCCESS,
            gravity = 48,
            onActionClicked = {
                viewModel.dispatchViewAction(
                    PixScreenAction.SelectWaitingScreenTypeToOpen(args.orderUuid, args.checkoutId)
                )
            }
        )
    }

    private fun copyGeneratedCode() {
        activity?.let {
            it.copyToClipboard(
                label = it.getString(R.string.waiting_payment_help_generated_code_label),
                text = args.orderCode
            )
            SnackBarView.show(
                context = it,
                content = it.getString(R.string.waiting_payment_help_generated_code_copied),
                anchorView = binding.root,
                type = SnackBarView.Type.SUCCESS,
                gravity = 48
            )
        }
    }

    private fun handlePixPaymentResult() {
        waitingPaymentNavigator.handlePixPaymentResult(true)
    }

    private fun openHelpCenter() {
        waitingPaymentNavigator.openHelpCenter()
    }

    /**
     * A null or non-Float animated value counts as 25, so the loop switch in onAnimationUpdate
     * also fires when no float progress is available.
     */
    private fun ValueAnimator.getAnimationProgress(): Int =
        getAnimatedPercent()?.toInt() ?: 25

    private fun ValueAnimator.getAnimatedPercent() = getAnimatedValueAsFloat()?.times(100)

    private fun ValueAnimator.getAnimatedValueAsFloat() = (getAnimatedValue() as? Float)

    private fun dispatchBackAction() = viewModel.dispatchViewAction(PixScreenAction.BackPressed)

    private fun setupAsyncAnimation(binding: WaitingPaymentFragmentBinding) {
        startAsyncAnimation(binding.asyncAnimation)
    }

    private fun observeViewActions() {
        viewModel.uiState.action.observe(viewLifecycleOwner, ::handleViewAction)
    }

    private fun updateOrderItems(orderDetails: OrderDetailsUiModel) {
        orderItemsAdapter.submitItems(orderDetails.items)
    }

    private fun goBackWithResultError(d: QualaRioEvent.GoBackWithResultError) =
        viewModel.viewModelScope.launch {
            goBack()

            // The result is written only after navigating back, so the previous screen reads it
            // once it is showing again.
            sharedViewModel.results.value = when (val result = d.result) {
                is Result2.Success -> {
                    // A successful result is cast to PurchasedOrderModel; any other value type
                    // throws a ClassCastException here.
                    val order = result.value as PurchasedOrderModel

                    val merchant = order.cart.merchantWrapper.merchant

                    Result2.Success(
                        OrderProcessSuccess(
                            orderUUID = order.uuid,
                            merchantUUID = merchant.uuid,
                            pixPaymentCode = order.pixPaymentCode,
                            trackLocalizedEventProperties = order.trackLocalizedEventProperties
                        )
                    )
                }
                is Result2.Failure -> Result2.Failure(result.error)
            }
        }

    private fun goBackWithResultSuccess(d: Boolean) =
        viewModel.viewModelScope.launch {
            goBack()

            // isPixKeyChanged is always true on this path; only newQualaRioEnabled comes from
            // the event.
            sharedViewModel.actions.value = WaitingPaymentResultModel(
                isPixKeyChanged = true,
                orderUUID = args.orderUuid,
                orderCode = args.orderCode,
                newQualaRioEnabled = d
            )
        }
}
