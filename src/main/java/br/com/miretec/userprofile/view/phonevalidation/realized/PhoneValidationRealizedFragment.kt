/*
 * Shows a loading indicator, wrapped in ProvideTheme, while the StateViewModel's view state is
 * Initial, and draws nothing for other states. Back interception comes from
 * FragmentDelegate.Default, as in the initial-validation fragment.
 */
package br.com.miretec.userprofile.view.phonevalidation.realized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import br.com.miretec.core.base.BaseFragment
import app.dialog.LoadingIndicator
import payment.navigation.UserDataNavigator
import app.theme.ProvideTheme
import app.restaurant.menu.FragmentDelegate
import userprofile.phonevalidation.factory.StateViewModel
import userprofile.phonevalidation.factory.ViewStateHolder

class PhoneValidationRealizedFragment : BaseFragment() {
    // Shared screen behaviour the fragment defers its flags to
    private val viewDelegate = FragmentDelegate.Default

    lateinit var userProfileNavigator: UserDataNavigator

    /**
     * First accessed during composition, so the view model is looked up only when content is first
     * drawn.
     */
    private val viewModel by lazy {
        getViewModel(StateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Unlike the initial-validation fragment, the content here is drawn inside
                // ProvideTheme, so the indicator picks up the theme it provides.
                ProvideTheme {
                    // Each new state re-runs this when; only Initial draws anything.
                    when (viewModel.viewState.state.collectAsState().value) {
                        is ViewStateHolder.ViewState.Initial -> LoadingIndicator()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Back interception is whatever the shared delegate reports.
     */
    override fun isEnabled2(): Boolean = viewDelegate.shouldInterceptBack()
}
