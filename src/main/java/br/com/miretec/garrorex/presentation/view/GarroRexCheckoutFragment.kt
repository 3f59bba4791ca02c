/*
 * Runs the club checkout screen: it forwards user clicks to GarroRexCheckoutViewModel as
 * ClubAction values and carries out the events that view model publishes, such as navigating,
 * starting a payment action, sharing text, updating the header or showing an error snackbar.
 * onCreate sends Init with the navigation arguments, and onViewCreated binds the layout to the
 * view state and to this fragment, sends OnLoad and then attaches the observers. Payment-source
 * updates from PaymentSourceViewModel are passed back to the checkout view model, and successful
 * payment-action results received in onActivityResult are sent to PaymentSourceViewModel. The
 * latest flowState from the view state decides how isEnabled2 answers.
 */
package br.com.miretec.garrorex.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import actions.ButtonAction
import checkout.CheckoutState
import uistate.FilterState
import app.club3.ClubCheckoutArgs
import app.binding4.ContentBinding
import app.di.sets.RouteDispatcher
import app.loadstate.ClubAction
import app.loadstate.GarroRexViewModel.Event2 as Event
import app.loadstate.GarroRexViewModel.NavigationMode
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.action3.NextAction
import app.payment5.ExclusivePaymentIssuerModel
import app.payment.model.PaymentMethodGroup
import paymentaction.PaymentActionResult
import app.payment.state.PaymentSourceHolder
import app.payment.state.PaymentSourceViewModel
import app.resources.R
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.ui.asExhaustive
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import club.garvatro.viewmodel.GarroRexCheckoutViewModel
import club.sylemex.OfferType
import groceries.payment.actions.PaymentActionHandler
import image.loading.ImageUrlBuilder
import java.math.BigDecimal
import javax.inject.Inject
import payment.navigation.PaymentNavigator
import tallenor.TalleNorNavigator
import app.restaurant.menu.DialogCallbacks
import ui.image.loader.load
import ui.image.loader.viewSize
import ui.snackbar.SnackBarView
import validation.ArgsProvider

class GarroRexCheckoutFragment : BaseFragment(), FilterState, ButtonAction,
    CheckoutState {

    companion object {
        /**
         * Stores the arguments in the bundle under a fixed key; onCreate only sends Init when
         * arguments are present.
         */
        fun newInstance(clubCheckoutArgs: ClubCheckoutArgs): GarroRexCheckoutFragment {
            val fragment = GarroRexCheckoutFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", clubCheckoutArgs)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val navigationDelegate = DialogCallbacks.Default

    private val argsDelegate = ArgsProvider.navArgs<ClubCheckoutArgs>()
    private val args: ClubCheckoutArgs by argsDelegate

    /**
     * Both view models are resolved through getViewModel on first access, not when the fragment is
     * constructed.
     */
    private val viewModelLazy = lazy { getViewModel(GarroRexCheckoutViewModel::class.java) }
    private val paymentViewModelLazy = lazy { getViewModel(PaymentSourceViewModel::class.java) }

    /**
     * Mirrors the view state's flowState through the observer in observeViewModel; until the first
     * emission it stays NORMAL.
     */
    private var flowState = NavigationMode.NORMAL

    /**
     * The binding is inflated from the fragment's layoutInflater, and onCreateView returns its
     * root.
     */
    private val bindingDelegate = viewBinding { _: GarroRexCheckoutFragment ->
        ContentBinding.inflate(layoutInflater)
    }
    private val binding: ContentBinding by bindingDelegate

    private val viewModel: GarroRexCheckoutViewModel by viewModelLazy
    private val paymentViewModel: PaymentSourceViewModel by paymentViewModelLazy

    @Inject
    lateinit var viewModelFactory2: PaymentNavigator

    @Inject
    lateinit var routeNavigator: RouteDispatcher

    @Inject
    lateinit var paymentActionHandler: PaymentActionHandler

    @Inject
    lateinit var talleNorNavigator: TalleNorNavigator

    override fun onSecondaryClick() {
        viewModel.dispatchViewAction(ClubAction.OnPaymentMethodClick)
    }

    override fun onPrimaryRouteClick(route: NavigationRoute?) {
        viewModel.dispatchViewAction(ClubAction.OnPrimaryButtonClick(route))
    }

    override fun onTermsActionClick(route: NavigationRoute?) {
        viewModel.dispatchViewAction(ClubAction.OnTermsOfServiceClick(route))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code other than RESULT_OK shows an error snackbar whatever the request code,
        // while an OK result with another request code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Request code of the payment action flow
                887 -> handlePaymentActionResult(data)
            }
            else -> showError("")
        }
    }

    /**
     * NORMAL returns whether the navigator can go back; FINISH_FLOW first dispatches OnClose
     * through onBackClick and then returns true; BLOCKED returns true without dispatching
     * anything.
     */
    override fun isEnabled2(): Boolean {
        return when (flowState) {
            NavigationMode.NORMAL -> navigator.canGoBack()
            NavigationMode.FINISH_FLOW -> onBackClick().let { true }
            NavigationMode.BLOCKED -> true
        }
    }

    private fun navigateToProfile(route: NavigationRoute, shouldClearBackStack: Boolean) {
        // When requested, the back stack cleared in openWelraFen is cleared before the route is
        // handed to the dispatcher with CLUB_PROFILE as its source.
        if (shouldClearBackStack) openWelraFen()
        routeNavigator.handle(route, RouteSource.CLUB_PROFILE)
    }

    override fun isBagVisible() = navigationDelegate.isBagVisible()

    override fun hidesNavigation() = navigationDelegate.hidesNavigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is checked before args is read, so a fragment created without arguments never
        // sends Init.
        if (arguments != null) {
            viewModel.dispatchViewAction(ClubAction.Init(args.clubId, args.groupId, args.deeplinkParams))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Tying the binding to the view lifecycle means its observers stop with the view
            // rather than with the fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GarroRexCheckoutFragment.viewModel.viewState
            presenter = this@GarroRexCheckoutFragment
            actionHandler = this@GarroRexCheckoutFragment
            // This fragment fills several handler variables at once because it implements
            // FilterState, ButtonAction and CheckoutState.
            handler = this@GarroRexCheckoutFragment
            this.navigationHandler = this@GarroRexCheckoutFragment
        }

        // OnLoad is dispatched before the observers below are registered.
        requestInitialLoad()
        observeViewModel()
        observePaymentResults()
    }

    private fun requestInitialLoad() {
        viewModel.dispatchViewAction(ClubAction.OnLoad)
    }

    override fun onSubmitClick() {
        viewModel.dispatchViewAction(ClubAction.OnRetry)
    }

    override fun onBackClick() {
        viewModel.dispatchViewAction(ClubAction.OnClose)
    }

    override fun onFooterClick() = onBackClick()

    override fun onRetryClick() {
        viewModel.dispatchViewAction(ClubAction.OnBackPressed)
    }

    private fun openWelraFen() {
        navigator.clearBackStack("WEB_MIDDLEWARE_STACK_NAME")
    }

    /**
     * Every observer here is tied to viewLifecycleOwner, so each is removed when the view is
     * destroyed and registered again on the next onViewCreated.
     */
    private fun observeViewModel() = viewModel.viewState.let { viewState ->
        viewState.flowState.observe(viewLifecycleOwner) {
            flowState = it
        }

        // Null events are ignored, and each non-null event is routed by its type to exactly one
        // helper.
        viewState.events.observe(viewLifecycleOwner) { event ->
            event?.let {
                when (event) {
                    is Event.Empty -> openWelraFen()
                    is Event.ShowCheckoutErrorMessage -> showError(event.errorMessage)
                    is Event.OnPrimaryButtonClick -> navigateToProfile(event.route, event.shouldClearBackStack)
                    is Event.RequestPaymentAction -> startPayment(
                        event.payment,
                        event.paymentAction,
                        event.paymentListType,
                        event.amount
                    )
                    is Event.DisplayHeader -> updateHeader(event.source, event.logoUrl)
                    is Event.OpenShareDialog -> shareText(event.content)
                    is Event.SetExclusiveAcceptedIssuerList -> showTalleNor(
                        event.exclusiveAcceptedIssuerList,
                        event.paymentListType
                    )
                }.asExhaustive
            }
        }.let {
            // Each finish request replays the success footer's animation.
            viewState.finishRequest.observe(viewLifecycleOwner) {
                binding.footer.animationView.playAnimation()
            }
        }
    }

    /**
     * OnPaymentUpdated becomes UpdatePayment, RetryPayment becomes UpdatePaymentAndRetryCheckout
     * with its additional data, and voucher payment codes are ignored.
     */
    private fun observePaymentResults() = paymentViewModel.paymentSourceHolder.let { holder ->
        holder.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PaymentSourceHolder.PaymentSourceUpdate.OnPaymentUpdated -> viewModel.dispatchViewAction(
                    ClubAction.UpdatePayment(action.paymentSourceModel)
                )
                is PaymentSourceHolder.PaymentSourceUpdate.RetryPayment -> viewModel.dispatchViewAction(
                    ClubAction.UpdatePaymentAndRetryCheckout(action.paymentSourceModel, action.additionalData)
                )
                is PaymentSourceHolder.PaymentSourceUpdate.OnVoucherAvailablePaymentCodes -> Unit
            }
        }
    }

    /**
     * If data is null, the extra is missing or it is not a PaymentActionResult, nothing happens; a
     * result without error goes to the payment view model as ResultAction, and one with an error
     * shows the error snackbar.
     */
    private fun handlePaymentActionResult(data: Intent?) {
        (data?.getParcelableExtra<Parcelable>("PAYMENT_ACTION_RESULT") as? PaymentActionResult)?.let { result ->
            if (result.error == null) {
                paymentViewModel.sendAction(PaymentSourceViewModel.PaymentSourceAction.ResultAction(result))
            } else {
                showError("")
            }
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser titled with share_title so the user picks
     * the receiving app.
     */
    private fun shareText(content: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, content)
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, resources.getString(R.string.share_title)))
    }

    private fun startPayment(
        paymentMethod: PaymentMethodGroup,
        action: NextAction,
        listType: PaymentListType,
        amount: BigDecimal?
    ) {
        // The handler receives this fragment and the CLUB_MARKETPLACE access point, and the amount
        // is passed through as given, possibly null.
        paymentActionHandler.handlePaymentAction(
            action = action,
            paymentMethodGroup = paymentMethod,
            fragment = this,
            accessPoint = AccessPoint.CLUB_MARKETPLACE,
            paymentListType = listType,
            keyValueCpf = amount
        )
    }

    private fun showTalleNor(
        issuerList: List<ExclusivePaymentIssuerModel>,
        paymentListType: PaymentListType
    ) {
        // The issuer list is shown inside the base binding's container through the child fragment
        // manager, limited to exclusive issuers and marked as outside the checkout flow.
        talleNorNavigator.showTalleNor(
            childFragmentManager = childFragmentManager,
            containerId = binding.baseBinding.container.id,
            paymentListType = paymentListType,
            accessPoint = AccessPoint.CLUB_MARKETPLACE,
            isCheckoutFlow = false,
            exclusiveAcceptedIssuerList = issuerList,
            isExclusiveOnly = true
        )
    }

    private fun updateHeader(type: OfferType, logoUrl: String) {
        // SUBSCRIPTION ignores logoUrl and shows the bundled subscription logo, CLUB loads the
        // remote logo, and any other type leaves the header unchanged.
        when (type) {
            OfferType.SUBSCRIPTION -> binding.headerLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.subscription_logo
                )
            )
            OfferType.CLUB -> loadHeaderLogo(logoUrl)
            else -> Unit
        }
    }

    private fun loadHeaderLogo(logoUrl: String) = binding.headerLogo.run {
        // The view's size is read first so that the requested URL asks for an image at a matching
        // resolution; error_logo is shown if loading fails.
        val size = viewSize()
        val url = ImageUrlBuilder.applyResolution(fullUrl = logoUrl, imagePresets = size)
        this.load(url) {
            setErrorResId(R.drawable.error_logo)
        }
    }

    /**
     * A null or empty message falls back to the something_went_wrong_try_again string, and the
     * snackbar is anchored to the binding root.
     */
    private fun showError(message: String?) {
        SnackBarView.show(
            context = requireContext(),
            message = message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.something_went_wrong_try_again),
            anchor = binding.root,
            snackBarType = SnackBarView.SnackBarType.ERROR,
            gravity = 48
        )
    }
}
