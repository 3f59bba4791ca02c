/*
 * Hosts the phone revalidation Compose screen inside a fragment. onCreateView renders
 * RevalidationContent from the view model's state flow, and user actions go back to the view model
 * through dispatchAction. One-off ScreenAction events come back through onUiEvent, which pops the
 * fragment, shows an error snackbar or opens the profile editor. onViewCreated sends the Init
 * event with the origin from the navigation args and only then starts observing events on
 * viewLifecycleOwner.
 */
package br.com.miretec.userprofile.view.phonerevalidation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import br.com.miretec.core.base.BaseFragment
import extensions.getDimen
import payment.navigation.UserDataNavigator
import payment.navigation.UserProfileAction
import app.di.injectors.NavigationArgs
import app.di.injectors.PhoneRevalidationViewModel
import app.di.injectors.RevalidationContent
import app.di.injectors.RevalidationEvent
import app.di.injectors.ScreenAction
import ui.snackbar.SnackBarView
import app.navigation11.FragmentDelegate
import app.ui.attrs.pxToDp
import userprofile.R
import validation.ArgsProvider

class PhoneRevalidationFragment : BaseFragment() {
    // Shared screen behaviour the fragment defers its flags to
    private val viewDelegate = FragmentDelegate

    private val viewModel by lazy {
        getViewModel(PhoneRevalidationViewModel::class.java)
    }

    private val args by ArgsProvider.provide<NavigationArgs>()

    /**
     * Being lateinit, this must be assigned before a Retry event arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProfileNavigator: UserDataNavigator

     /**
      * Maps each one-off event to a fragment-side effect: Dismiss removes this screen, Confirm
      * shows the update error text as an error snackbar, and Retry asks the navigator for the
      * profile editor.
      */
     private fun onUiEvent(event: ScreenAction) {
        when (event) {
            ScreenAction.Dismiss -> popCurrentFragment()
            ScreenAction.Confirm -> showMessage(getString(
                R.string.update_error_message),
                SnackBarView.SnackBarType.ERROR
            )
            ScreenAction.Retry -> userProfileNavigator.showEditor(UserProfileAction.Editor)
        }
    }
    /**
     * Button clicks from the composable are rebuilt with this fragment's navigationController and
     * the fragment itself, so the view model can navigate from them; every other event is
     * forwarded unchanged.
     */
    private fun dispatchAction(event: RevalidationEvent) {
        when (event) {
            is RevalidationEvent.PrimaryButtonClick -> viewModel.dispatchViewAction(RevalidationEvent.PrimaryButtonClick(navigationController, this))
            is RevalidationEvent.SecondaryButtonClick -> viewModel.dispatchViewAction(RevalidationEvent.SecondaryButtonClick(navigationController, this))
            else -> viewModel.dispatchViewAction(event)
        }
    }

    /**
     * Builds a new snackbar on each call, shown for 3000 ms at the top and anchored to the root
     * view; requireView throws if the fragment has no view at that moment.
     */
    private fun showMessage(message: String, type: SnackBarView.SnackBarType) {
        val snackOwnerView = SnackBarView(requireContext())
        snackOwnerView.apply {
            setDuration(3000L)
            setMessage(message)
            setType(type)
            setAnchor(requireView())
            // The bottom margin dimension goes through pxToDp and is truncated to an Int before
            // being applied.
            setMarginBottom(pxToDp(snackOwnerView.getDimen(R.dimen.snackbar_margin_bottom)).toInt())
            setGravity(Gravity.TOP)
            show()
        }
    }

    companion object {
        /**
         * Stores the args in the arguments bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun newInstance(args: NavigationArgs) = PhoneRevalidationFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Each new state the view model publishes triggers a recomposition of the content
                // below.
                val state by viewModel.state.collectAsState()
                RevalidationContent(
                    viewState = state,
                    dispatchAction = { dispatchAction(it) },
                    onBackPress = { navigator.canGoBack() }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sends Init again with the origin and
        // the current isViewDestroyed flag.
        viewModel.dispatchViewAction(RevalidationEvent.Init(args.origin, isViewDestroyed))
        observeState()
    }

    private fun observeState() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed and keeps observers
        // from piling up across view recreations.
        viewModel.events.observe(viewLifecycleOwner, ::onUiEvent)
    }

    override fun shouldShowBottomNavigation(): Boolean = viewDelegate.isBottomBarVisible

    override fun shouldShowToolbar(): Boolean = viewDelegate.isToolbarVisible
}
