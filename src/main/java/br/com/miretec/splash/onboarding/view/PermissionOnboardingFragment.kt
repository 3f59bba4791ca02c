/*
 * Shows a permission onboarding screen whose allow and skip buttons report to
 * OnboardingPermissionViewModel. The fragment reacts to the view model's observed state in one of
 * two ways. On Finished it asks the system for fine and coarse location permissions, and on
 * Loading it swaps in an authentication fragment built with the onboarding origin. The system's
 * answer comes back through onRequestPermissionsResult, which hands it through PermissionRequester
 * to the view model. Controls and the state observer are set up in onCreateView.
 */
package br.com.miretec.splash.onboarding.view

import accessibility.sendFocusEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.splash.databinding.PermissionOnboardingFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import app.cardfactory.OnboardingPermissionViewModel
import permission.check.Permission
import permission.check.PermissionRequester
import app.navigation.ui.setLightStatusBar
import app.restaurant.menu.FragmentDelegate

class PermissionOnboardingFragment : BaseFragment() {

    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator

    @Inject
    lateinit var viewModelFactory7: FeatureNavigator

    /**
     * Resolved on first access, which happens in onCreateView when observeChangesInViewModel reads
     * its state.
     */
    private val viewModel: OnboardingPermissionViewModel by lazy {
        getViewModel(OnboardingPermissionViewModel::class.java)
    }

    private val delegate = FragmentDelegate.Default

    private val binding: PermissionOnboardingFragmentBinding by viewBinding {
        PermissionOnboardingFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first binding access, in bindControls, inflates the layout through the viewBinding
        // delegate with the fragment's own layoutInflater, so inflater and container go unused.
        bindControls()

        observeChangesInViewModel()

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A fresh PermissionRequester decodes the result, and its lambda forwards the outcome to
        // the view model.
        PermissionRequester.create(requireActivity()).handlePermissionResult(
            requestCode,
            arrayOf(*permissions),
            grantResults
        ) {
            viewModel.onPermissionsResult(it)
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.setLightStatusBar(true)
    }

    override fun onStart() {
        super.onStart()

        viewModel.onFinishClick()
    }

    override fun isEnabled2() = delegate.shouldInterceptBack()

    private fun bindControls() {
        // Posting defers the focus event until the button is attached and the current main-thread
        // work has run.
        binding.allowButton.post { binding.allowButton.sendFocusEvent() }

        binding.allowButton.setOnClickListener {
            viewModel.onAllowClick()
        }

        binding.skipButton.setOnClickListener {
            viewModel.onDenyClick()
        }
    }

    private fun observeChangesInViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers do not run against a dead binding.
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is OnboardingPermissionViewModel.ViewState.Finished -> bindPermissionRequest()
                is OnboardingPermissionViewModel.ViewState.Loading ->
                    showFragment(authenticationNavigator.createFragment(AuthenticationArgs(AuthOrigin.Onboarding)), false)
            }
        }
    }

    /**
     * Both location permissions go in one request; the answer arrives in
     * onRequestPermissionsResult above.
     */
    private fun bindPermissionRequest() {
        PermissionRequester.create(requireActivity())
            .requestPermissions(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set; the fragment gets its dependencies from
         * injection and its view model.
         */
        fun create() = PermissionOnboardingFragment()
    }
}
