/*
 * Shows a card home screen built with Jetpack Compose inside a Fragment and routes actions from
 * the view model to other flows. When the view is created, it sends an access-point action,
 * subscribes to card-state actions, and renders the latest UI model once one exists. Card-state
 * actions open purchase, MidaTia or help screens. Lifecycle, back-enable and dialog callbacks are
 * delegated to helper objects, two of them built from the injected Navigator.
 */
package br.com.miretec.payment.homeifoodcard.presentation.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dralatec.home.DralaTecAction
import app.dralatec.home.DralaTecHomeFragmentArgs
import dialog.BackHandlers
import dialog.DialogCallbacks
import validation.args
import app.help3.HelpRouter
import app.help2.HelpEntryPoint
import homeifoodcard.R
import app.ifood.card.renderCardScreen
import app.home.ifood_card.HomeDralaTecViewModel
import java.util.Locale
import navigation.FeatureToggle
import navigation.Navigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import dralatec.navigation.DralaTecNavigator
import dralatec.navigation.DralaTecType as NavigationMode
import dralatec.DralaTecDestination
import app.checkout.di4.AccessPoint2 as AccessPoint
import app.checkout.di4.MidaTiaNavigator
import screen.ScreenState

class DralaTecHomeFragment(
    private val navigator: Navigator,
    private val purchaseDralaTecNavigator: DralaTecNavigator,
    private val midaTiaNavigator: MidaTiaNavigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val helpNavigator: HelpRouter
) : Fragment(), FeatureToggle, ScreenState, DialogCallbacks {

    /**
     * Back-enable state, session callbacks and dialog or keyboard answers are delegated to these
     * three helpers.
     */
    private val backNavigationHandler = BackNavigationHandler(navigator)
    private val sessionHandler = NavigatorCallbacks(navigator)
    private val homeViewHandler: BackHandlers = BackHandlers

    /**
     * The view model is created by the injected factory and scoped to this fragment.
     */
    private val viewModel by viewModels<HomeDralaTecViewModel> { viewModelProviderFactory }
    private val args: DralaTecHomeFragmentArgs by args<DralaTecHomeFragmentArgs>()
    private var composeView: ComposeView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            composeView = this
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            // The initial action is dispatched before observing and before the content is set.
            dispatchInitialLoad()
            observeViewModel()
            setContent {
                val uiModel by viewModel.viewState.uiModel.observeAsState(null)
                // Nothing is drawn until the LiveData has emitted a non-null model. The enabled
                // lambda reads isEnabled on each call, so it reflects the current back-handler
                // state.
                uiModel?.let { model ->
                    renderCardScreen(
                        model,
                        { this@DralaTecHomeFragment.isEnabled },
                        { viewModel.dispatchViewAction(it) }
                    )
                }
            }
        }
    }

    private fun dispatchInitialLoad() {
        // Sends the access point from the fragment arguments as the first action.
        viewModel.dispatchViewAction(DralaTecAction.AccessPointAction(args.accessPoint))
    }

    private fun observeViewModel() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // a new one is registered each time the view is recreated.
        viewModel.getCardState().observe(viewLifecycleOwner, Observer(::handleViewAction))
    }

    private fun handleViewAction(action: DralaTecAction) {
        // Only four action types navigate, and every other action is ignored. DismissAction
        // upper-cases the home title with Locale.ROOT, so the result does not follow device-locale
        // casing rules such as the Turkish dotted i.
        when (action) {
            is DralaTecAction.BackAction -> purchaseDralaTecNavigator.showPurchaseContainer(
                NavigationMode.PRESENT,
                DralaTecDestination.HomeDralaTec
            )
            is DralaTecAction.DismissAction -> midaTiaNavigator.startMidaTiaFlow(
                legacyMidaTiaTitle = getString(R.string.ifood_card_home_title).uppercase(Locale.ROOT),
                accessPoint = AccessPoint.HOME_IFOOD_CARD
            )
            is DralaTecAction.DralaTecTypeAction -> purchaseDralaTecNavigator.showFlowChoice()
            is DralaTecAction.CloseAction -> helpNavigator.showHelpScreen(HelpEntryPoint.IFOOD_CARD)
            else -> Unit
        }
    }

    /**
     * These overrides only forward to the helpers. isEnabled is read from backNavigationHandler on
     * every access.
     */
    override fun shouldProcessDialogResult() = homeViewHandler.shouldProcessDialogResult()

    override fun onEnter() = sessionHandler.onEnter()

    override fun goBack() = sessionHandler.goBack()

    override fun isKeyboardEnabled() = homeViewHandler.isKeyboardEnabled()

    override val isEnabled: Boolean get() = backNavigationHandler.isEnabled

    override fun onExit() = sessionHandler.onExit()
}
