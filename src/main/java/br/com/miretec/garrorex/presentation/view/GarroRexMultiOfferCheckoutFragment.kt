/*
 * Shows a horizontal list of checkout offers and forwards every user action to
 * MultiOfferCheckoutViewModel as a ScreenEvent, then reacts to the ViewEffect values it emits.
 * onCreate sends Init with the fragment args. onViewCreated binds the layout, builds the list
 * adapter, dispatches a first event and subscribes to two event streams: the checkout view model's
 * effects and CheckoutDialogResultViewModel's events. Effects turn into snackbars, route
 * navigation, back-stack clearing, a share chooser, header logo changes, a purchase dialog or a
 * bottom dialog. Back presses are resolved from backNavigationMode.
 */
package br.com.miretec.garrorex.presentation.view

import app.checkout11.CheckoutItemAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import validation.fragmentArgs
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.garrorex.R
import app.binding4.ScreenBinding
import app.club3.ClubMultiOfferCheckoutArgs
import app.club3.GarroRexPurchaseDialogArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.spacing.LinearSpacingDecoration
import app.navigation.ui.NavigatorCallbacks
import app.restaurant.menu.DialogCallbacks
import app.ui.asExhaustive
import extensions.dpToPx
import extensions.smoothScrollToPositionSafely
import image.loading.ImageUrlBuilder
import imageloader.load
import imageloader.viewSize
import javax.inject.Inject
import app.checkout.ButtonAction
import app.checkout.MarketplaceState
import navigation.FeatureToggle
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import club.sylemex.OfferType
import app.navigation.ui.BackNavigationHandler
import navigation.Navigator2
import app.navigation.PaymentListType
import club.zenvinex.GarroRexRouter
import club.zenvinex.PurchaseDialogNavigator
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.di.sets.RouteDispatcher
import screen.ScreenState
import ui.snackbar.SnackBarView
import app.loadstate.ClubEvents.ClubEvent as Event
import app.loadstate.GarroRexHighlightDescriptionUiModel
import app.loadstate.GarroRexViewModel2.ViewEffect as Action
import app.loadstate.GarroRexViewModel2.FlowStatus
import app.loadstate.ScreenEvent
import uistate.FilterState
import club.garvatro.viewmodel.CheckoutDialogResultViewModel
import club.garvatro.viewmodel.MultiOfferCheckoutViewModel

/**
 * navigator is used directly here and also backs the delegated ScreenState and FeatureToggle
 * implementations. The fragment implements the binding's listener interfaces itself, so it is
 * bound as adapter, actions, callbacks and presenter.
 */
class GarroRexMultiOfferCheckoutFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(R.layout.club_sylemex_multi_offer_checkout_fragment), MarketplaceState, ButtonAction,
    FilterState, ScreenState by NavigatorCallbacks(navigator),
    FeatureToggle by BackNavigationHandler(navigator), DialogCallbacks by DialogCallbacks.Default {

    /**
     * Read only in navigateToClubProfile, so it must be injected before a primary-button effect
     * arrives.
     */
    @Inject
    lateinit var routeNavigator: RouteDispatcher

    @Inject
    lateinit var clubDialogNavigator: GarroRexRouter

    @Inject
    lateinit var garroRexPurchaseDialogNavigator: PurchaseDialogNavigator

    /**
     * Assigned in setupMultiOffersAdapter during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var multioffersAdapter: CheckoutItemAdapter

    private val binding by viewBinding(ScreenBinding::bind)
    private val viewModel: MultiOfferCheckoutViewModel by viewModels { viewModelProviderFactory }

    private val args: ClubMultiOfferCheckoutArgs by fragmentArgs()
    /**
     * Created on first access, which is observeOffers, and scoped to this fragment through the
     * same factory as viewModel.
     */
    private val offersViewModel by lazy { ViewModelProvider(this, viewModelProviderFactory).get(CheckoutDialogResultViewModel::class.java) }

    /**
     * Starts as NORMAL and is read only by handleBack.
     */
    private var backNavigationMode = FlowStatus.NORMAL

    override fun onBackClick() {
        viewModel.dispatchViewAction(ScreenEvent.OnBack)
    }

    /**
     * BLOCKED consumes the back press without navigating. FINISH_FLOW also consumes it, but leaves
     * the exit to the view model through onBackClick.
     */
    override fun handleBack(): Boolean {
        return when (backNavigationMode) {
            FlowStatus.NORMAL -> navigator.canGoBack()
            FlowStatus.BLOCKED -> true
            FlowStatus.FINISH_FLOW -> {
                onBackClick()
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init is sent from onCreate rather than onViewCreated, so rebuilding the view does not
        // send it again.
        dispatchInitialArgs(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Setting the view lifecycle owner lets the data-bound viewState update views only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GarroRexMultiOfferCheckoutFragment.viewModel.viewState
            adapter = this@GarroRexMultiOfferCheckoutFragment
            actions = this@GarroRexMultiOfferCheckoutFragment
            callbacks = this@GarroRexMultiOfferCheckoutFragment
            presenter = this@GarroRexMultiOfferCheckoutFragment
            // The adapter is attached inside the same binding scope, before any effect observer is
            // registered.
            setupMultiOffersAdapter(this)
        }
        dispatchScreenLoaded()
        observeViewActions()
        observeOffers()
    }

    private fun dispatchScreenLoaded() {
        viewModel.dispatchViewAction(ScreenEvent.OnClose)
    }

    /**
     * Only OnFinishPurchaseFlow is handled. The success screen info is requested first, then the
     * footer animation is replayed. A null event or any other type is ignored.
     */
    private fun handleOfferAction(action: Event?) {
        when (action) {
            is Event.OnFinishPurchaseFlow -> {
                dispatchOfferClick(action.clubPurchaseModel)
                resetBannerHeader()
            }
            null -> Unit
        }
    }

    private fun dispatchOfferClick(itemSelected: ClubPurchaseModel) {
        viewModel.dispatchViewAction(ScreenEvent.LoadSuccessScreenInfo(itemSelected))
    }

    private fun setupMultiOffersAdapter(binding: ScreenBinding) {
        // The callback receives an optional position. postDelayed runs the scroll 300 ms later on
        // the list's message queue.
        multioffersAdapter = CheckoutItemAdapter(
            viewModel
        ) { position ->
            // Scrolls to the given offer after a short delay
            binding.content.multiOffers.postDelayed({
                // Example: position 3 smooth-scrolls to item 3, while null, 0 or a negative value
                // jumps to the start without animation.
                if (position != null && position > 0) {
                    binding.content.multiOffers.smoothScrollToPositionSafely(position)
                } else {
                    binding.content.multiOffers.scrollToPosition(0)
                }
            }, 300)
        }
        binding.content.multiOffers.adapter = multioffersAdapter
        // Adds 10dp, converted to pixels, between horizontal items; the second spacing value is
        // zero.
        binding.content.multiOffers.addItemDecoration(
            LinearSpacingDecoration(LinearSpacingDecoration.Orientation.HORIZONTAL, 10.dpToPx(), 0.dpToPx())
        )
    }

    private fun loadHeaderLogo(url: String) {
        with(binding.headerLogo) {
            // The URL is rewritten for the logo view's measured size before loading, and the
            // placeholder drawable is set for the load.
            val resolvedUrl = ImageUrlBuilder.applyResolution(url, viewSize())
            load(resolvedUrl) {
                placeholderResId = R.drawable.club_logo_placeholder
            }
        }
    }

    private fun observeOffers() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // each onViewCreated registers exactly one observer.
        offersViewModel.viewState.events.observe(
            viewLifecycleOwner,
            Observer(this::handleOfferAction)
        )
    }

    private fun observeViewActions() {
        viewModel.viewState.viewEvents.observe(viewLifecycleOwner, Observer(this::handleViewAction))
    }

    /**
     * Each click handler only maps to a ScreenEvent. The button sends OnDismiss, and the footer
     * sends OnShareClick.
     */
    override fun onButtonClick() {
        viewModel.dispatchViewAction(ScreenEvent.OnDismiss)
    }

    override fun onFooterClick() {
        viewModel.dispatchViewAction(ScreenEvent.OnShareClick)
    }

    /**
     * A null route is passed on unchanged for the view model to handle.
     */
    override fun onConfirmClick(route: NavigationRoute?) {
        viewModel.dispatchViewAction(ScreenEvent.OnPrimaryButtonClick(route))
    }

    override fun onActionClick(route: NavigationRoute?) {
        viewModel.dispatchViewAction(ScreenEvent.OnTermsOfServiceClick(route))
    }

    override fun onRetryClick() {
        viewModel.dispatchViewAction(ScreenEvent.OnRetry)
    }

    /**
     * A title tap acts exactly like a back tap and sends OnBack.
     */
    override fun onTitleClick() = onBackClick()

    private fun handleViewAction(action: Action?) {
        if (action == null) return
        // With no else branch, asExhaustive makes this when an expression, so a new ViewEffect
        // subtype without a branch stops compilation.
        when (action) {
            is Action.ShowErrorMessage -> showErrorSnackbar(action.errorMessage)
            is Action.Dismissed -> openWebStack()
            is Action.OnPrimaryButtonClick -> navigateToClubProfile(
                action.route,
                action.shouldClearBackStack
            )
            is Action.OpenShareDialog -> shareText(action.content)
            is Action.DisplayHeader -> updateHeaderImage(action.source, action.logoUrl)
            is Action.ShowPurchaseDialog -> openPurchaseDialog(action.garroRexModel, action.paymentListType)
            is Action.ShowDescriptionDialog -> showBottomDialog(action.description)
        }.asExhaustive
    }

    private fun showBottomDialog(ui: GarroRexHighlightDescriptionUiModel) {
        // The dialog goes on the parent fragment manager. Its only button just dismisses it.
        SimpleBottomDialog.Builder()
            .setPullIconVisible(true)
            .setTitle(ui.title)
            .setSubtitle(ui.subtitle, null)
            .setPrimaryButton(ui.buttonTitle, listener = { it.dismiss() })
            .show(parentFragmentManager)
    }

    private fun updateHeaderImage(source: OfferType, logoUrl: String) {
        when (source) {
            // CLUB loads the remote logo, SUBSCRIPTION uses a bundled drawable, and any other type
            // leaves the header as it is.
            OfferType.CLUB -> loadHeaderLogo(logoUrl)
            OfferType.SUBSCRIPTION -> binding.headerLogo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.subscription_logo))
            else -> Unit
        }
    }

    private fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // The chooser always lists the target apps under a titled sheet instead of opening a
        // default app.
        val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.share_chooser_title))
        startActivity(shareIntent)
    }

    private fun navigateToClubProfile(route: NavigationRoute, shouldClearBackStack: Boolean) {
        // The named stack is cleared before the route is dispatched, so the new destination is not
        // placed on top of the stack being removed.
        if (shouldClearBackStack) openWebStack()
        routeNavigator.handle(route, RouteSource.CLUB_PROFILE)
    }

    /**
     * Clears the back stack tagged with this name. Used for the Dismissed effect and for
     * primary-button routes that ask for a cleared stack.
     */
    private fun openWebStack() = navigator.clearBackStack("WEB_MIDDLEWARE_STACK_NAME")

    private fun dispatchInitialArgs(args: ClubMultiOfferCheckoutArgs) {
        viewModel.dispatchViewAction(ScreenEvent.Init(args.clubId, args.groupId, args.deeplinkParams))
    }

    private fun openPurchaseDialog(offer: MarketplaceOffer, paymentListType: PaymentListType) {
        val args = GarroRexPurchaseDialogArgs(garroRexModel = offer, paymentListType = paymentListType)

        // Using childFragmentManager makes the purchase dialog belong to this fragment instead of
        // its parent.
        garroRexPurchaseDialogNavigator.showPurchaseDialog(
            args = createArgsBundle(args),
            childFragmentManager = childFragmentManager
        )
    }

    private fun createArgsBundle(parameter: GarroRexPurchaseDialogArgs): Bundle {
        // Uses the same bundle key that newInstance uses for this fragment's own args.
        return bundleOf("ifood:fragment:arg" to parameter)
    }

    private fun showErrorSnackbar(message: String?) {
        SnackBarView.show(
            context = requireContext(),
            message = message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.something_went_wrong_try_again),
            rootView = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun resetBannerHeader() {
        // Replays the footer animation after a finished purchase.
        binding.footer.animationView.playAnimation()
    }

    companion object {
        /**
         * Returns an argument Bundle, not a fragment. The args are stored as a Parcelable, and
         * deeplinkParams may be null.
         */
        fun newInstance(
            clubId: String,
            groupId: String,
            deeplinkParams: Map<String, String>?
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", ClubMultiOfferCheckoutArgs(clubId, groupId, deeplinkParams))
            return bundle
        }
    }
}
