/*
 * Shows a location-permission onboarding screen whose allow and skip buttons are forwarded to
 * PermissionOnboardingViewModel. When that view model emits RequestPermission, the fragment asks
 * for fine location. The system's answer comes back through AppRuntimePermission to the view
 * model. Navigation is driven separately by the activity-level SplashViewModel: each SplashAction
 * it emits replaces this fragment, in its own container, with the address, splash, login or
 * food-suggestion screen.
 */
package br.com.miretec.onboarding.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.view.DeliveryDetailsFragment
import br.com.miretec.address.view.DeliveryDetailsLightFragment
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.permission.AppRuntimePermission
import permission.check.Permission
import br.com.miretec.databinding.NewPermissionOnboardingFragmentBinding
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.onboarding.view.suggestion.ChooseFavoriteFoodsFragment
import br.com.miretec.onboarding.view.viewmodel.PermissionOnboardingViewModel
import br.com.miretec.splash.view.SplashAction
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition

class NewPermissionOnboardingFragment : BaseFragment() {

    private lateinit var binding: NewPermissionOnboardingFragmentBinding

    private val viewModel by lazy {
        getViewModel(PermissionOnboardingViewModel::class.java)
    }

    /**
     * Taken from the activity scope, so the actions observed here come from the same
     * SplashViewModel instance that other code in the activity uses.
     */
    private val splashViewModel by lazy {
        getActivityViewModel(SplashViewModel::class.java)
    }

    private val runtimePermission by lazy {
        // Created on first use, and reading it requires the fragment to be attached, because
        // activity!! throws while it is detached.
        AppRuntimePermission.newInstance(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NewPermissionOnboardingFragmentBinding.inflate(inflater, container, false)
        binding.allowButton.setOnClickListener {
            viewModel.onAllowPermissionButtonClick()
        }
        binding.skipButton.setOnClickListener {
            viewModel.onSkipPermissionButtonClick()
        }
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume rather than once, so the light status bar style is set again
        // whenever this screen returns to the foreground.
        deck.setLightStatusBarForLayer(this, true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background sends the view event again.
        viewModel.sendViewEvent()
    }

    private fun observeChangesInViewModel() = with(viewModel) {
        // Only RequestPermission is acted on here; any other action from this view model is
        // ignored by this observer.
        action.observe(this@NewPermissionOnboardingFragment, Observer { action ->
            if (action is PermissionOnboardingViewModel.Action.RequestPermission) {
                runtimePermission.requestPermission(Permission.ACCESS_FINE_LOCATION)
            }
        })
        splashViewModel.action().observe(this@NewPermissionOnboardingFragment, Observer {
            when (it) {
                is SplashAction.ShowAddressScreen -> {
                    // Every branch replaces the fragment in this fragment's own container id. The
                    // null-safe chain makes the transaction a no-op when fragmentManager is null.
                    fragmentManager?.beginTransaction()?.replaceFragmentWithSlideTransition(
                        id,
                        DeliveryDetailsLightFragment.newInstance(AddressOrigin.ONBOARDING),
                        "initial" + DeliveryDetailsFragment::class.simpleName,
                        false
                    )?.commit()
                }
                is SplashAction.ShowSplashScreen -> {
                    // Opens the splash screen with only the two A/B flags, unlike Finish, which
                    // also passes an address and a deep-link action.
                    fragmentManager?.beginTransaction()?.replaceFragmentWithSlideTransition(
                        id,
                        SplashFragment.newInstance(
                            sortFilterRestaurantPreHome = abTestingService.sortFilterRestaurantPreHome(),
                            showSearchPreHome = abTestingService.showSearchPreHome()
                        ),
                        SplashFragment::class.simpleName,
                        false
                    )?.commit()

                }
                is SplashAction.ShowLogin -> {
                    // The tag is read from the instance's runtime class, so it matches whatever
                    // class newInstance returns.
                    val fragment = AuthenticationHomeFragment.newInstance(LoginOrigin.ONBOARDING)
                    fragmentManager?.beginTransaction()?.replaceFragmentWithSlideTransition(
                        id,
                        fragment,
                        fragment::class.simpleName,
                        false
                    )?.commit()
                }
                is SplashAction.ShowFoodSuggestion -> {
                    fragmentManager?.beginTransaction()?.replaceFragmentWithSlideTransition(
                        id,
                        ChooseFavoriteFoodsFragment.newInstance(),
                        ChooseFavoriteFoodsFragment::class.simpleName,
                        false
                    )?.commit()
                }
                is SplashAction.Finish -> {
                    // Hands the address entity and deep-link action carried by Finish on to the
                    // splash screen, together with the same A/B flags.
                    fragmentManager?.beginTransaction()?.replaceFragmentWithSlideTransition(
                        id,
                        SplashFragment.newInstance(
                            it.addressEntity, it.deepLinkAction,
                            abTestingService.sortFilterRestaurantPreHome(),
                            abTestingService.showSearchPreHome()
                        ),
                        SplashFragment::class.simpleName,
                        false
                    )?.commit()
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super runs first so the base fragment also sees the result. The view model is then told
        // through the callback that AppRuntimePermission invokes for this result.
        runtimePermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            viewModel.onRequestPermissionResult()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle state to be recreated.
         */
        fun newInstance() = NewPermissionOnboardingFragment()
    }
}
