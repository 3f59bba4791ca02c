/*
 * Shows a location-permission onboarding screen whose two buttons forward clicks to
 * PermissionOnboardingViewModel. That view model answers through its action stream, and a
 * RequestPermission action starts a fine-location runtime request whose outcome is passed back to
 * it. Navigation comes from a second stream, the SplashViewModel obtained with
 * getActivityViewModel. Each of its actions replaces this fragment, in the container identified by
 * its id, with the address, login or splash screen. Both streams are observed from onCreateView
 * with the fragment as lifecycle owner.
 */
package br.com.miretec.onboarding.view

import android.os.Bundle
import android.arch.lifecycle.Observer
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
import br.com.miretec.splash.databinding.PermissionOnboardingFragmentBinding
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.onboarding.view.viewmodel.PermissionOnboardingViewModel
import br.com.miretec.splash.view.SplashAction
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition

class PermissionOnboardingFragment : BaseFragment() {

    private lateinit var binding: PermissionOnboardingFragmentBinding
    /**
     * Built on first use through getViewModel, in contrast to splashViewModel, which goes through
     * getActivityViewModel.
     */
    private val viewModel: PermissionOnboardingViewModel by lazy {
        getViewModel(PermissionOnboardingViewModel::class.java)
    }
    private val splashViewModel: SplashViewModel by lazy {
        getActivityViewModel(SplashViewModel::class.java)
    }
    /**
     * Lazy, so activity!! is evaluated only on first use, at request or result time, and throws if
     * the fragment is detached then.
     */
    private val runtimePermission: AppRuntimePermission by lazy {
        AppRuntimePermission.newInstance(activity!!)
    }

    companion object {
        fun newInstance(): PermissionOnboardingFragment {
            return PermissionOnboardingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = PermissionOnboardingFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            permissionButton.setOnClickListener {
                viewModel.onAllowPermissionButtonClick()
            }

            noPermissionButton.setOnClickListener {
                viewModel.onSkipPermissionButtonClick()
            }
        }
        // Observers are attached before the view is returned, so actions emitted from this point
        // on are handled.
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only on first display.
        deck.setLightStatusBarForLayer(this, true)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so the event is sent again each time the fragment becomes
        // started.
        viewModel.sendViewEvent()
    }

    private fun observeChangesInViewModel() {
        viewModel.action.observe(this, Observer {
            // RequestPermission is the only action handled; any other action from this view model
            // is ignored.
            when (it) {
                is PermissionOnboardingViewModel.Action.RequestPermission -> {
                    runtimePermission.requestPermission(Permission.ACCESS_FINE_LOCATION)
                }
            }
        })

        splashViewModel.action().observe(this, Observer {
            when (it) {
                is SplashAction.ShowAddressScreen -> {
                    // With no fragment manager the safe calls skip the transaction, and no
                    // navigation happens.
                    fragmentManager?.beginTransaction()?.let { transaction ->
                        replaceFragmentWithSlideTransition(
                            transaction, id, DeliveryDetailsLightFragment.newInstance(AddressOrigin.ONBOARDING),
                            "initial" + DeliveryDetailsFragment::class.simpleName, false
                        )?.commit()
                    }
                }
                is SplashAction.ShowSplashScreen -> {
                    // Unlike Finish below, this splash screen gets only the two A/B flags, with no
                    // address or deep link.
                    fragmentManager?.beginTransaction()?.let { transaction ->
                        replaceFragmentWithSlideTransition(
                            transaction, id,
                            SplashFragment.newInstance(
                                sortFilterRestaurantPreHome = abTestingService.sortFilterRestaurantPreHome(),
                                showSearchPreHome = abTestingService.showSearchPreHome()
                            ),
                            SplashFragment::class.simpleName, false
                        )?.commit()
                    }
                }
                is SplashAction.ShowLogin -> {
                    // The transaction tag comes from the instance's runtime class name.
                    val fragment = AuthenticationHomeFragment.newInstance(LoginOrigin.ONBOARDING)
                    fragmentManager?.beginTransaction()?.let { transaction ->
                        replaceFragmentWithSlideTransition(
                            transaction, id, fragment,
                            fragment::class.simpleName, false
                        )?.commit()
                    }
                }
                is SplashAction.Finish -> {
                    // Finish carries an address entity and a deep link action, which are forwarded
                    // to the new splash screen together with both A/B flags.
                    fragmentManager?.beginTransaction()?.let { transaction ->
                        replaceFragmentWithSlideTransition(
                            transaction, id,
                            SplashFragment.newInstance(
                                it.addressEntity, it.deepLinkAction,
                                abTestingService.sortFilterRestaurantPreHome(),
                                abTestingService.showSearchPreHome()
                            ),
                            SplashFragment::class.simpleName, false
                        )?.commit()
                    }
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The base implementation runs first, then the shared permission helper handles the same
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The view model is notified only through this callback, and AppRuntimePermission decides
        // for which results it runs.
        runtimePermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            viewModel.onRequestPermissionResult()
        }
    }
}
