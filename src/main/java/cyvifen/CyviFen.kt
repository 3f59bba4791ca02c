/*
 * Checkout plugin view that renders a login button and holds checkout back while the customer is
 * logged out. In that case awaitAction returns a pending LOGIN action that navigates to the
 * authentication fragment stack. The button's LoginOrSignUpScreen action dispatches the same
 * navigation through the view model. An authentication result arriving in onDataReceived becomes a
 * SetAccount action sent to the view model.
 */
package cyvifen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.analytics8.CheckoutPendingAction
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.account.plugin.CyviFenResult
import app.ids2.StringIds
import app.payment.base.ParcelableModel
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext2
import altevio.CheckoutNavigatorRegistry
import ui.binding4.ButtonTextBinding

class CyviFen(
    override val pluginContext: PluginContext2,
    override val viewModel: CyviFenViewModel
) : CheckoutPluginView<CyviFenViewModel, CyviFenAction>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewDataBinding {

        // Passing false for attachToRoot leaves attaching the inflated view to the plugin
        // framework.
        return ButtonTextBinding.inflate(inflater, parent, false).apply {
            setViewModel(this@CyviFen.viewModel)
            setItem(CyviFenAction.LoginOrSignUpScreen)
        }
    }

    override fun onViewAction(action: CyviFenAction) {
        when (action) {
            is CyviFenAction.LoginOrSignUpScreen -> {
                proceedToLogin()
            }
            is CyviFenAction.SetAccount -> {
            }
        }
    }

    // A logged-out user has to authenticate before the checkout can go on.
    override suspend fun awaitAction(): PluginCheckoutAction? {

        // isLogged compares against true, so a UI model that has not been computed yet counts as
        // logged out.
        return if (viewModel.isLogged) {
            super.awaitAction()
        } else {
            // Uses the same authenticateStack navigation as the button, labelled with the
            // localized login text.
            PluginCheckoutAction(
                action = authenticateStack,
                actionButtonText = getLocalizedString(StringIds.loginLabel),
                pendingAction = CheckoutPendingAction.PendingActionType.LOGIN
            )
        }
    }

    private fun proceedToLogin() {
        viewModel.dispatchAction(authenticateStack)
    }

    /**
     * Only CyviFenResult is handled; any other model is ignored.
     */
    override fun onDataReceived(data: ParcelableModel) {

        when (data) {
            is CyviFenResult -> {
                viewModel.sendViewAction(CyviFenAction.SetAccount(data.account))
            }
        }
    }

    /**
     * Lazy, so each view creates one NavigateState and reuses it for both the button and
     * awaitAction.
     */
    private val authenticateStack by lazy {
        NorlaLix.NavigateState(
            navigation = NavigationAction2.FragmentNavigation("AUTHENTICATE_STACK_NAME", AuthenticateFragmentFactory)
        )
    }

    /**
     * A stateless object, so the navigation action holds no reference to this view.
     */
    private object AuthenticateFragmentFactory : (CheckoutNavigatorRegistry) -> Fragment {

        override fun invoke(checkoutNavigators: CheckoutNavigatorRegistry): Fragment {

            val args = AuthenticationArgs(
                AuthOrigin.Checkout
            )

            return checkoutNavigators.authenticationNavigator.createFragment(args)
        }
    }
}
