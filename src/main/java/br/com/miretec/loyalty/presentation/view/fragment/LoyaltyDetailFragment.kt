/*
 * Shows one merchant's loyalty card in Compose, driven by the view model's state. The loading
 * state starts a fetch for the merchantId argument, success renders the card screen, and empty
 * renders an error screen whose retry fetches again. Separately, navigation actions from the view
 * model are observed on the view lifecycle and turned into a restaurant menu screen opened through
 * RestaurantNavigator. The view model comes from the injected factory, so that factory must be
 * able to create LoyaltyDetailViewModel.
 */
package br.com.miretec.loyalty.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.bag.BagOrigin
import app.bag.ListType

import screen.ScreenState

import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks

import app.menu.AnalyticsPage
import app.menu.ListContext

import navigation.FeatureToggle
import navigation.Navigator2

import payment.navigation.RestaurantNavigator

import app.error3.ErrorScreen
import app.error3.LoyaltyScreen

import loyalty.state.CardDetailState as LoyaltyDetailViewState
import loyalty.state.MenuNavigation

import app.restaurant.menu.BackHandlers
import app.restaurant.menu.BackHandler as DialogCallbacks

import validation.ArgsProvider

import loyalty.viewmodel.LoyaltyDetailViewModel

/**
 * Screen for one merchant's loyalty card. Feature toggle, screen state and dialog callbacks are
 * delegated, so goBack() and the back handling come from those delegates, not from this class.
 */
class LoyaltyDetailFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory, private val restaurantNavigator: RestaurantNavigator, private val navigator: Navigator2
) : Fragment(),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    DialogCallbacks by BackHandlers {

    private val merchantId: String by ArgsProvider.argument()

    /**
     * Scoped to this fragment and created by the injected factory on first access, so the same
     * instance serves both the Compose content and the action observer.
     */
    private val viewModel: LoyaltyDetailViewModel by viewModels { viewModelProviderFactory }

    private fun loadDetails() = viewModel.loadLoyalty(merchantId)

    private fun observeViewModel() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view does not add a second one.
        viewModel.viewActions.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(action: MenuNavigation) {
        // Only OpenMenuRestaurant is acted on; any other action, and an OpenMenuRestaurant whose
        // restaurantUuid is null, is ignored.
        if (action is MenuNavigation.OpenMenuRestaurant) {
            action.restaurantUuid?.let {
                restaurantNavigator.showRestaurantFragment(
                    restaurantUuid = it,
                    origin = ListContext.LoyaltyList,
                    bagOrigin = BagOrigin(ListType.LOYALTY, BagOrigin.loyaltyOrigin()),
                    accessPoint = AnalyticsPage.LOYALTY
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, tying
            // it to the view's lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes this block on each new state; the loading branch draws
                // nothing and calls loadDetails, while success and empty each render a full
                // screen.
                when (val viewState = viewModel.state.collectAsState().value) {
                    is LoyaltyDetailViewState.CardDetailLoading -> loadDetails()
                    is LoyaltyDetailViewState.Success -> LoyaltyScreen(
                        loyaltyCard = viewState.loyaltyCardModel,
                        dispatchAction = viewModel::dispatchViewAction,
                        onBackPress = { goBack() },
                    )
                    is LoyaltyDetailViewState.CardDetailEmpty -> ErrorScreen(
                        onBackPress = { goBack() },
                        dispatchTryAgainAction = { loadDetails() }
                    )
                }
            }
        }
    }

    /**
     * Observation starts here, after onCreateView has returned the view, so viewLifecycleOwner is
     * available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
    }
}
