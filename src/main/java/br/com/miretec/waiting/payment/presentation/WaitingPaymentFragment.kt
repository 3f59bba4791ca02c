/*
 * Shows a pending payment code with its order items and turns the view model's events into copy,
 * share, bank-app, help, snackbar and navigation actions. The fragment injects itself in onCreate,
 * then binds the layout in onViewCreated, dispatches the screen's initial action and starts
 * observing events and order items. All UI intents go to WaitingPaymentViewModel as
 * PixScreenAction values, and the reactions come back as QualaRioEvent. The screen is closed only
 * from those events: directly, or after a short delay that then posts a result into the
 * activity-scoped ResultViewModel for the screen underneath.
 */
package br.com.miretec.waiting.payment.presentation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import accessibility.requestAccessibilityFocus
import app.analytics.di.OrderAccessPoint
import app.analytics9.Screen
import app.cart.OrderProcessSuccessModel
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
import app.ui.attrs.addPaddingTop
import app.ui.attrs.hideKeyboardInFragment
import app.ui.shareText
import app.viewmodel.results.ResultViewModel
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.lifecycle.viewLifeCycleAware
import app.bindings.DeliveryStatusBinding as WaitingPaymentFragmentBinding
import app.list.adapters.OrderItemListAdapter as WaitingPaymentOrderItemAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import ui.injection.WaitingPaymentArgs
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
import ui.models.OrderDetailsUiModel
import ui.snackbar.SnackBarView
import validation.ArgsProvider
import waiting.payment.navigation.WaitingPaymentNavigation
import waitingpayment.di.WaitingPaymentComponentFactory
import waitingpayment.di.WaitingPaymentDependencies

/**
 * Shows the generated payment code of an order while its payment is still pending.
 */
class WaitingPaymentFragment : CoreFragment(), BackHandler by BackHandlers {

    @Inject
    lateinit var waitingPaymentNavigator: WaitingPaymentNavigation

    @Inject
    lateinit var helpNavigator: HelpRouter

    @Inject
    lateinit var eventTracker: AuthenticationFlow

    /**
     * Inflated from the fragment's own layoutInflater, so onCreateView returns this root and
     * ignores the inflater and container it is given.
     */
    private val binding by viewBinding {
        WaitingPaymentFragmentBinding.inflate(layoutInflater)
    }

    companion object Extra {
        /**
         * Puts args into the arguments bundle as a Parcelable, so they survive fragment
         * recreation.
         */
        fun newInstance(args: WaitingPaymentArgs): WaitingPaymentFragment =
            WaitingPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }

    private val args: WaitingPaymentArgs by ArgsProvider()
    /**
     * Activity-scoped, so the results and actions posted here after this fragment is popped still
     * reach other observers of the same activity.
     */
    private val sharedViewModel: ResultViewModel by activityViewModels { viewModelFactory }

    /**
     * Created on first access; most lifecycle methods touch it, so its first use is in onPause or
     * onViewCreated.
     */
    private val viewModel by lazy { getViewModel(WaitingPaymentViewModel::class.java) }

    private val orderItemsAdapter: WaitingPaymentOrderItemAdapter by viewLifeCycleAware {
        WaitingPaymentOrderItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application must implement HasDependencies, or ContextNotSubtypeException is thrown
        // before anything is injected.
        val hasDependencies = requireContext().applicationContext
        val dependencies = if (hasDependencies is HasDependencies<*>) {
            hasDependencies.dependencies()
        } else {
            throw ContextNotSubtypeException(
                context = hasDependencies
            )
        }

        // A dependencies object of any other type, or null, fails with ModuleDependencyException;
        // actual is null when dependencies is null.
        if (dependencies is WaitingPaymentDependencies) {
            WaitingPaymentComponentFactory.create(dependencies).inject(this)
        } else {
            throw ModuleDependencyException(
                actual = dependencies?.let { @Suppress("UNCHECKED_CAST") (it.javaClass as Class<Any>) },
                expected = WaitingPaymentDependencies::class.java
            )
        }

        // Injection runs before super.onCreate, so the @Inject fields are already set when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Stops the view model's countdown whenever the screen leaves the foreground.
        viewModel.dispatchViewAction(PixScreenAction.StopCountDown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViewState dispatches InitWaitingPaymentScreen before observeViewActions registers
        // the event observer.
        bindViewState(binding)
        observeViewActions()

        binding.header.itemsList.adapter = orderItemsAdapter
        viewModel.uiState.pixResult.observe(viewLifecycleOwner, ::updateOrderItems)

        // On view creation the navigator is called with false; the RetryEvent path calls it with
        // true.
        waitingPaymentNavigator.handlePixPaymentResult(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Neither back press nor the toolbar's navigation click pops the fragment; popCurrentFragment
     * runs only from event handlers, via closeScreen or goBack.
     */
    override fun onBackPressed() {
        dispatchBackAction()
    }

    fun onNavigationClick() = dispatchBackAction()

    fun onHelpClick() {
        helpNavigator.showHelpScreen(
            accessPoint = HelpEntryPoint.WAITING_PAYMENT,
            orderUuid = args.orderUuid,
            email = null,
            backStackName = "WAITING_PAYMENT_STACK",
            isFullService = null
        )

        // The help screen opens first, and only then is the view model told that help was opened.
        viewModel.dispatchViewAction(PixScreenAction.OpenHelpScreen(OrderAccessPoint.WAITING_PAYMENT))
    }

    /**
     * Runs inside viewLifecycleOwner.lifecycleScope, so if the view is destroyed during the delay
     * the pop and the result posting that follows are cancelled.
     */
    private suspend fun goBack() {
        delay(330)
        popCurrentFragment()
    }

    private fun closeScreen() {
        // The keyboard is hidden before the pop, while the fragment's view still exists.
        hideKeyboardInFragment()
        popCurrentFragment()
    }

    private fun handleViewAction(action: QualaRioEvent) {
        when (action) {
            // The view model's events: GoBackEvent follows a share, DismissEvent a copy, ShowHelpEvent
            // the pay-with-bank button, RetryEvent the how-it-works link, ContactSupportEvent a paid order.
            is QualaRioEvent.GoBackEvent -> shareGeneratedCode()
            is QualaRioEvent.DismissEvent -> copyGeneratedCode()
            is QualaRioEvent.ProceedNextEvent -> navigateToPaymentFlow()
            is QualaRioEvent.RetryEvent -> handlePixPaymentResult()
            is QualaRioEvent.ShowHelpEvent -> showGeneratedCodeCopy()
            is QualaRioEvent.CloseEvent, is QualaRioEvent.OpenWhatsAppEvent -> closeScreen()
            is QualaRioEvent.ContactSupportEvent -> showSuccessToast()
            is QualaRioEvent.GoBackWithResultSuccess -> goBackWithResultSuccess(action.isNewQualaRioEnabled)
            is QualaRioEvent.GoBackWithResultError -> goBackWithResultError(action)
            else -> Unit
        }
    }

    private fun showGeneratedCodeCopy() {
        // Opens bank selection and also leaves the code on the clipboard; the copy is skipped when
        // no activity is attached.
        waitingPaymentNavigator.showBankSelection(args.pixPaymentCode)

        activity?.let {
            copyToClipboard(it, it.getString(R.string.waiting_payment_help_generated_code_label), args.pixPaymentCode)
        }
    }

    private fun navigateToPaymentFlow() {
        waitingPaymentNavigator.openWaitingPayment(
            orderUuid = args.orderUuid,
            accessPoint = Screen.WAITING_PAYMENT.name,
            isRedeem = viewModel.uiState.isChangePayment.value.orFalse()
        )
    }

    private fun startAsyncAnimation(asyncAnimation: LottieAnimationView) {
        asyncAnimation.playAnimation()
        // The listener is added after playback starts and runs onAnimationUpdate on every frame.
        asyncAnimation.addAnimatorUpdateListener {
            it.onAnimationUpdate(asyncAnimation)
        }
    }

    // Once the intro reaches 25%, the animation keeps looping between frames 40 and 120.
    private fun ValueAnimator.onAnimationUpdate(asyncAnimation: LottieAnimationView) {
        // Progress 25 covers animated values from 0.25 up to just below 0.26, since
        // getAnimationProgress truncates, so this block can run on several consecutive frames.
        if (getAnimationProgress() == 25) {
            asyncAnimation.setMinAndMaxFrame(40, 120)
            asyncAnimation.setRepeatCount(LottieDrawable.INFINITE)
        }
    }

    private fun updateToolbarIcon(toolbar: DetailedItemBinding) {
        // Reads the current value once, at bind time; a null or false value keeps the layout's
        // default icon.
        if (viewModel.uiState.showCloseIcon.value.orFalse()) {
            toolbar.imageOne.setImageResource(R.drawable.ic_cross_header_light)
        }
    }

    private fun bindViewState(binding: WaitingPaymentFragmentBinding) {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
            // The action objects are handed to the layout, whose buttons presumably pass them to
            // presenter's dispatchViewAction.
            secondAction = PixScreenAction.ShareCode
            firstAction = PixScreenAction.CopyPixCode
            fifthAction = PixScreenAction.OpenHelpScreen(OrderAccessPoint.WAITING_PAYMENT)
            thirdAction = PixScreenAction.OpenBankApp
            fourthAction = PixScreenAction.OpenHowPixWorksDialog(OrderAccessPoint.WAITING_PAYMENT)

            setupAsyncAnimation(binding)
            activity?.setLightStatusBar(true)
            // Pads the root by the status bar height, so content sits below the light status bar.
            root.addPaddingTop(getFragmentStatusBarHeight())

            viewModel.dispatchViewAction(
                PixScreenAction.InitWaitingPaymentScreen(
                    orderUuid = args.orderUuid,
                    pixPaymentCode = args.pixPaymentCode,
                    isPix = args.pixPaymentCode.isNotEmpty(),
                    groupId = args.groupId
                )
            )

            updateToolbarIcon(progress)
            message.requestAccessibilityFocus()
        }
    }

    private fun shareGeneratedCode() {
        shareText(args.pixPaymentCode, getString(R.string.waiting_payment_help_generated_code_share_title))
    }

    private fun showSuccessToast() {
        // The snackbar's action asks the view model to pick which waiting screen to open for this
        // order and group.
        SnackBarView.show(
            requireContext(),
            getString(R.string.waiting_payment_success_message_toast),
            binding.root,
            type = SnackBarView.Type.SUCCESS,
            gravity = 48,
            onActionClicked = {
                viewModel.dispatchViewAction(
                    PixScreenAction.SelectWaitingScreenTypeToOpen(args.orderUuid, args.groupId)
                )
            }
        )
    }

    private fun copyGeneratedCode() {
        // Copies first and then confirms with a snackbar; with no activity attached, neither
        // happens.
        activity?.let {
            copyToClipboard(it, it.getString(R.string.waiting_payment_help_generated_code_label), args.pixPaymentCode)
            SnackBarView.show(
                context = it,
                message = it.getString(R.string.waiting_payment_help_generated_code_copied),
                view = binding.root,
                type = SnackBarView.Type.SUCCESS,
                gravity = 48
            )
        }
    }

    private fun handlePixPaymentResult() {
        // Passes true, unlike the false passed on view creation.
        waitingPaymentNavigator.handlePixPaymentResult(true)
    }

    private fun openHelpCenter() {
        onHelpClick()
    }

    private fun ValueAnimator.getAnimationProgress(): Int =
        getAnimatedPercent()?.toInt() ?: 25

    /**
     * Scales the animator's fraction to a percentage, e.g. 0.257 gives 25.7, which
     * getAnimationProgress truncates to 25.
     */
    private fun ValueAnimator.getAnimatedPercent() = getAnimatedValueAsFloat()?.times(100)

    private fun ValueAnimator.getAnimatedValueAsFloat() = (getAnimatedValue() as? Float)

    /**
     * Back requests become UpdateBankSelection; whether the screen then closes depends on the
     * events the view model sends back.
     */
    private fun dispatchBackAction() = viewModel.dispatchViewAction(PixScreenAction.UpdateBankSelection)

    private fun setupAsyncAnimation(binding: WaitingPaymentFragmentBinding) {
        startAsyncAnimation(binding.animation)
    }

    private fun observeViewActions() {
        viewModel.uiState.events.observe(viewLifecycleOwner, ::handleViewAction)
    }

    private fun updateOrderItems(orderDetails: OrderDetailsUiModel) {
        // Replaces the adapter's items with those of each emitted OrderDetailsUiModel.
        orderItemsAdapter.bind(orderDetails.items)
    }

    private fun goBackWithResultError(d: QualaRioEvent.GoBackWithResultError) =
        viewLifecycleOwner.lifecycleScope.launch {
            goBack()

            // The result is posted only after goBack has popped this fragment, so the receiving
            // screen gets it once this one is gone.
            sharedViewModel.results.value = when (val result = d.result) {
                is Result2.Success -> {
                    // A success value is expected to be a PurchasedOrderModel; its uuid, merchant
                    // uuid, payment code and tracking properties are copied into
                    // OrderProcessSuccessModel.
                    val order = result.value as PurchasedOrderModel

                    val merchant = order.cart.onlineCart.merchant

                    Result2.Success(
                        OrderProcessSuccessModel(
                            orderUuid = order.uuid,
                            merchantUuid = merchant.uuid,
                            pixPaymentCode = order.pixPaymentCode,
                            trackLocalizedEventProperties = order.trackLocalizedEventProperties
                        )
                    )
                }
                is Result2.Failure -> Result2.Failure(result.value)
            }
        }

    private fun goBackWithResultSuccess(d: Boolean) =
        viewLifecycleOwner.lifecycleScope.launch {
            goBack()

            // isPixKeyChanged is always true on this path; only newQualaRioEnabled comes from
            // the event.
            sharedViewModel.actions.value = WaitingPaymentResultModel(
                hasPaid = true,
                orderUuid = args.orderUuid,
                pixPaymentCode = args.pixPaymentCode,
                isNewQualaRioEnabled = d
            )
        }

    private fun copyToClipboard(context: Context, label: String, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
