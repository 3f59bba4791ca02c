/*
 * Shows a loading indicator in Compose while the StateViewModel's view state is Initial, and draws
 * nothing for any other state. Whether back presses are intercepted is decided by
 * FragmentDelegate.Default.
 */
package br.com.miretec.userprofile.view.phonevalidation.initial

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
import app.restaurant.menu.FragmentDelegate
import userprofile.phonevalidation.factory.StateViewModel
import userprofile.phonevalidation.factory.ViewStateHolder

class PhoneValidationFragment : BaseFragment() {
    // Shared screen behaviour the fragment defers its flags to
    private val viewDelegate = FragmentDelegate.Default

    lateinit var userProfileNavigator: UserDataNavigator

    /**
     * The view model is fetched on first access, which happens inside composition rather than when
     * the fragment is created.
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
                // Taking .value from collectAsState re-runs this when on each new state, and any
                // non-Initial state leaves the screen empty.
                when (viewModel.viewState.state.collectAsState().value) {
                    is ViewStateHolder.ViewState.Initial -> LoadingIndicator()

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the delegate's answer about intercepting back presses unchanged.
     */
    override fun isEnabled2(): Boolean = viewDelegate.shouldInterceptBack()
}
