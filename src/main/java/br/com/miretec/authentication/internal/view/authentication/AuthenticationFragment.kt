/*
 * Hosts the authentication screen. onAttach injects a ContinueAsCoordinator and two navigators.
 * The view binds to the view model state, and the fragment hands itself to the coordinator. Then
 * it dispatches InitAction for the requested origin and starts the coordinator's navigation, which
 * feeds loading changes back as actions. A Done navigation event opens the best-address screen.
 * Leaving through Done, back or isEnabled2 resets the shared AuthenticationComponentHolder, so the
 * next getOrCreate builds a fresh component.
 */
package br.com.miretec.authentication.internal.view.authentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.navigation.BestAddressNavigator
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.auth.di.AuthenticationAction
import app.auth.di.AuthenticationViewModel
import app.auth.di.AuthenticationViewState
import app.authentication.continueas.ContinueAsCoordinator
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import injection.dependencies
import app.restaurant.menu.asExhaustive
import app.ui.attrs.setVisible as visibleIf
import app.ui.binding13.ExpandableStatusBinding as AuthenticationFragmentBinding
import accessibility.sendFocusEvent
import br.com.miretec.core.base.CoreFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import authentication.ResourceIds
import payment.navigation.FeatureNavigator
import app.restaurant.menu.BackHandlers
import validation.ArgsProvider
import javax.inject.Inject

class AuthenticationFragment : CoreFragment() {

    private val fragmentDelegate = BackHandlers

    private val viewModel: AuthenticationViewModel by lazy {
        getViewModel(AuthenticationViewModel::class.java)
    }
    private val args: AuthenticationArgs by ArgsProvider()

    private val binding: AuthenticationFragmentBinding by viewBinding {
        AuthenticationFragmentBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var authenticationCoordinator: ContinueAsCoordinator

    @Inject
    lateinit var extraDependency: FeatureNavigator

    @Inject
    lateinit var bestAddressNavigator: BestAddressNavigator

    companion object {
        fun newInstance(args: AuthenticationArgs) = AuthenticationFragment().apply {
            arguments = Bundle().apply {
                // The args are stored as a parcelable under a fixed key in the fragment's
                // arguments bundle.
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the @Inject fields are set before onViewCreated
        // uses them.
        AuthenticationComponentHolder
            .getOrCreate(requireContext().applicationContext.dependencies<AuthenticationDependencies>())
            .injectAuthentication(fragment = this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel.viewState)
        // Using the view lifecycle owner ties bound LiveData updates to the view, not to the
        // fragment instance.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        // In the coordinator callback, non-onboarding origins start observing the address, while
        // onboarding resets the view model state.
        authenticationCoordinator.addFragmentWithCallback(ResourceIds.authentication, this) {
            if (args.authOrigin != AuthOrigin.Onboarding) {
                viewModel.dispatchViewAction(AuthenticationAction.ObserveAddress)
            } else {
                viewModel.dispatchViewAction(AuthenticationAction.ResetState)
            }
        }
    }

    /**
     * Done is the only navigation event handled. asExhaustive turns the when into an expression,
     * so a new event subtype must be handled here.
     */
    private fun handleState(state: AuthenticationViewState.NavigationEvent) = when (state) {
        is AuthenticationViewState.NavigationEvent.Done -> {
            bestAddressNavigator.showBestAddress(navigationController, this)
            // The component is reset after navigating so later entries get a newly created
            // component.
            releaseDependencies()
            Unit
        }
    }.asExhaustive()

    override fun isEnabled2(): Boolean {
        // The component is reset before delegating to the superclass result.
        releaseDependencies()
        return super.isEnabled2()
    }

    private fun setupViews() {
        val origin = args.authOrigin
        // titleText carries the guest-login click, so hiding it outside onboarding leaves guest
        // login reachable only during onboarding.
        if (origin != AuthOrigin.Onboarding) binding.titleText.visibility = View.GONE

        viewModel.dispatchViewAction(AuthenticationAction.InitAction(args.authOrigin))
        // The coordinator receives the origin, the destroyed-view flag and the navigation
        // controller. Each loading value it reports is forwarded as CoordinatorLoadingChanged.
        authenticationCoordinator.submitNavigation(
            args.authOrigin,
            isViewDestroyed,
            navigationController
        ) {
            viewModel.dispatchViewAction(
                AuthenticationAction.CoordinatorLoadingChanged(it)
            )
        }

        // The back button is only offered outside of onboarding.
        binding.iconImage.visibleIf(args.authOrigin != AuthOrigin.Onboarding)
        binding.titleText.setOnClickListener { onPrimaryButtonClicked() }
        binding.iconImage.setOnClickListener { onBackClicked() }
        // Posting defers the focus event until the icon has been laid out.
        binding.iconImage.post { animateBackButton() }

        observeState()
    }

    private fun onPrimaryButtonClicked() {
        viewModel.dispatchViewAction(AuthenticationAction.GuestLoginClick)
    }

    private fun onBackClicked() {
        // The component is released before popping, matching the Done path.
        releaseDependencies()
        popCurrentFragment()
    }

    private fun animateBackButton() {
        binding.iconImage.sendFocusEvent()
    }

    private fun observeState() {
        viewModel.viewState.navigationEvents.observe(viewLifecycleOwner) { handleState(it) }
    }

    // Drops the cached authentication component.
    private fun releaseDependencies() {
        AuthenticationComponentHolder.reset()
    }

    /**
     * Navigation is hidden whenever the delegate reports the bottom bar as not visible.
     */
    override fun hidesNavigation(): Boolean =
        !fragmentDelegate.isBottomBarVisible

    override fun isBagVisible(): Boolean =
        fragmentDelegate.isToolbarVisible
}
