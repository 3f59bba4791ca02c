/*
 * Hosts a Compose screen of loyalty cards inside a Fragment and shows one of four screens,
 * depending on the view model's current state. Taps on those screens become LoyaltyEvent
 * dispatches to the view model. Navigation results come back as events, observed on the view
 * lifecycle, that open a detail fragment or a discovery page. Each resume asks for a reload with
 * the access point from the fragment arguments. Toolbar, bottom bar, enter, exit and back
 * behaviour are handed to helpers built from the injected navigator.
 */
package br.com.miretec.loyalty.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.BackHandler as DialogCallbacks
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import validation.fragmentArgs
import app.dialog.LoadingIndicator
import loyalty.LoyaltyCard
import loyalty2.LoyaltyListArgs
import app.loyalty.ui.ShowLoyaltyCardsScreen
import loyalty.state.LoyaltyViewModel as LoyaltyCardsViewState
import loyalty.state.LoyaltyEvent
import loyalty.viewmodel.LoyaltyViewModel
import navigation.AppNavigator
import navigation.FeatureToggle
import navigation.Navigator
import screen.ScreenState
import search.ui.discovery.DiscoveryScreenWithBack
import search.ui.discovery.TryAgainScreen
import app.ui.exhaustive

/**
 * Because the constructor takes arguments, instances must be created by a fragment factory that
 * supplies them; the default no-argument recreation cannot build this class.
 */
class LoyaltyListFragment(
    private val discoveryPageNavigator: DiscoveryPageNavigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: AppNavigator,
) : Fragment(), FeatureToggle, ScreenState, DialogCallbacks {

    private val backNavigationHandler = BackNavigationHandler(navigator)
    private val navigatorCallbacks = NavigatorCallbacks(navigator)
    private val backHandlers = BackHandlers
    private val args: LoyaltyListArgs by fragmentArgs()
    /**
     * Scoped to this fragment and built by the injected factory, so state survives view recreation
     * while the fragment lives.
     */
    private val viewModel by viewModels<LoyaltyViewModel> { viewModelProviderFactory }
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext())
            .apply {
                composeView = this
                // Sent on every view creation, before the content is set, so it reaches the view
                // model before the composition starts collecting state.
                viewModel.dispatchViewAction(LoyaltyEvent.Dismiss)
                // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
                // down in step with onDestroyView rather than on window detach.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // Each new state emitted by the view model triggers recomposition and
                    // re-selects the branch below.
                    val state by viewModel.viewState.state.collectAsState()
                    // In every branch the back press calls isEnabled2 and drops its Boolean
                    // result.
                    when (val currentState = state) {
                        is LoyaltyCardsViewState.LoyaltyState.Failure -> DiscoveryScreenWithBack(
                            onBackPress = { isEnabled2() },
                            dispatchDiscoveryAction = { onTryAgain() }
                        )
                        is LoyaltyCardsViewState.LoyaltyState.Success -> ShowLoyaltyCardsScreen(
                            loyaltyCardsList = currentState.loyaltyCardsList,
                            onBackPress = { isEnabled2() },
                            dispatchDiscoveryAction = { onTryAgain() },
                            dispatchCardClickAction = { openLoyaltyDetail(it, args.accessPoint) },
                            composer = currentComposer,
                            changed = 0
                        )
                        is LoyaltyCardsViewState.LoyaltyState.Loading -> LoadingIndicator()
                        // The idle screen's action sends Dismiss, not Retry, unlike the failure
                        // and success screens.
                        LoyaltyCardsViewState.LoyaltyState.Idle -> TryAgainScreen(
                            onBackPress = { isEnabled2() },
                            dispatchTryAgainAction = { onDismiss() }
                        )
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from a detail or discovery page, so the
        // list is requested again each time.
        viewModel.dispatchViewAction(LoyaltyEvent.OnReload(args.accessPoint))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not add a second observer that handles each event twice.
        viewModel.viewState.events.observe(viewLifecycleOwner) { navigation ->
            handleNavigationEvent(navigation)
        }
    }

    private fun handleNavigationEvent(navigation: LoyaltyCardsViewState.LoyaltyNavigation) {
        when (navigation) {
            is LoyaltyCardsViewState.LoyaltyNavigation.OpenLoyaltyDetailFragment -> {
                // Only the card's merchantId is passed to the detail fragment, under a fixed
                // argument key.
                navigator.showFragmentOfType(
                    clazz = LoyaltyDetailFragment::class.java,
                    bundle = bundleOf("ifood:fragment:arg" to navigation.loyalty.merchantId),
                    transitionType = Navigator.TransitionType.SLIDE
                )
            }
            is LoyaltyCardsViewState.LoyaltyNavigation.OpenDiscoveryPage -> {
                // The access point and tab origin are fixed values here, whatever access point
                // came in the fragment arguments.
                discoveryPageNavigator.showDiscoveryPage(
                    pageId = PageId.PageIdById(navigation.listUuid),
                    listAccessPoint = ListAccessPoint.LOYALTY_LIST,
                    tabOrigin = TabOrigin.Profile
                )
            }
        }.exhaustive
    }

    private fun onTryAgain() {
        viewModel.dispatchViewAction(LoyaltyEvent.Retry)
    }

    private fun onDismiss() {
        viewModel.dispatchViewAction(LoyaltyEvent.Dismiss)
    }

    private fun openLoyaltyDetail(loyalty: LoyaltyCard, accessPoint: String) {
        // Clicking a card does not navigate directly; navigation happens only when the view model
        // emits OpenLoyaltyDetailFragment back through the observed events.
        viewModel.dispatchViewAction(LoyaltyEvent.OpenLoyaltyDetailFragment(loyalty, accessPoint))
    }

    /**
     * Visibility comes from the shared BackHandlers object, not from this screen's state.
     */
    override val isToolbarVisible: Boolean
        get() = backHandlers.isToolbarVisible

    override fun onEnter() {
        navigatorCallbacks.onEnter()
    }

    override fun goBack() {
        navigatorCallbacks.goBack()
    }

    override val isBottomBarVisible: Boolean
        get() = backHandlers.isBottomBarVisible

    override fun isEnabled2(): Boolean {
        return backNavigationHandler.isEnabled2()
    }

    override fun onExit() {
        navigatorCallbacks.onExit()
    }
}
