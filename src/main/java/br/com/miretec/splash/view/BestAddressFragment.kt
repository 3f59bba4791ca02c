/*
 * Shows the onboarding address step or hands control back to the splash host, depending on the
 * status the view model emits after a Load request. onCreateView subscribes handleState to the
 * view model's state, then dispatches Load. A Pending status shows the address fragment. A Done
 * status reports the first screen and asks the hosting SplashHost activity to refresh. The launch
 * arguments decide whether startup checkpoints and first-screen events are recorded.
 */
package br.com.miretec.splash.view

import app.args.BestAddressArgs
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.orderdetails.factory.BestAddressAction
import app.orderdetails.factory.BestAddressState
import app.orderdetails.factory.BestAddressViewModel
import br.com.miretec.core.base.BaseFragment
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkRequest
import app.alvivia.AlviViaSource
import app.di.providers6.FirstScreenListener
import app.di.providers6.OnboardingScreen
import splash.SplashHost
import mapping.Mapper
import app.address.navigation.AddressNavigator
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.tracking6.NavigationSource
import app.restaurant.menu.FragmentDelegate
import validation.ArgsProvider

class BestAddressFragment : BaseFragment() {

    /**
     * Like the three fields below, this must be assigned before onCreateView runs, since status
     * handling reads it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var addressNavigator: AddressNavigator

    lateinit var firstScreenEventsRouter: FirstScreenListener

    lateinit var deepLinkMapper: Mapper

    lateinit var splashRemoteConfigService: AlviViaSource

    /** BaseFragment dependencies */
    private val backPressPolicy = FragmentDelegate.Default

    private val viewModel by lazy { getViewModel(BestAddressViewModel::class.java) }
    /** Arguments */
    private val args: BestAddressArgs by ArgsProvider.fragmentArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observer is bound to the fragment rather than its view, so clearing it first keeps a
        // recreated view from adding a second observer and handling each status twice.
        viewModel.viewState.state.removeObservers(this)
        viewModel.viewState.state.observe(this, Observer<BestAddressState.Status2> {
            handleState(it)
        })
        // Dispatched after subscribing so the status produced by Load reaches handleState.
        viewModel.dispatchViewAction(BestAddressAction.Load)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun handleState(status: BestAddressState.Status2) {
        when(status) {
            is BestAddressState.Status2.Pending -> {
                if (args.isFromSplashScreen) {
                    AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.SPLASH_END)
                    firstScreenEventsRouter.onFirstScreenShown(OnboardingScreen.ONBOARDING_ADDRESS)
                }
                showFragment(
                    addressNavigator.createAddressFragment(NavigationSource.ONBOARDING),
                    false
                )
            }

            is BestAddressState.Status2.Done -> {
                if (args.isFromSplashScreen) {
                    AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.SPLASH_END)
                    routeFromIntent()
                }

                // With the flag on, the host refreshes inside this callback; otherwise the refresh
                // is posted to the main looper and runs after the current callback returns.
                if (splashRemoteConfigService.isBestAddressFixEnabled()) {
                    (activity as? SplashHost)?.onRefresh()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        (activity as? SplashHost)?.onRefresh()
                    }
                }
            }
        }
    }

    private fun routeFromIntent() {
        val intent = requireActivity().intent
        val deepLink =  intent?.let { deepLinkMapper.convert(
            DeepLinkRequest(intent = intent)
        ) }

        // A null intent, a null mapping result, or a UTM-only link of either kind counts as no
        // deep link and reports HOME.
        if(deepLink != null && deepLink !is DeepLink.DeepLinkUtmOnlyA && deepLink !is DeepLink.DeepLinkUtmOnlyB) {
            firstScreenEventsRouter.onFirstScreenShown(OnboardingScreen.DEEPLINK)
        } else {
            firstScreenEventsRouter.onFirstScreenShown(OnboardingScreen.HOME)
        }
    }

    override fun isEnabled2(): Boolean = backPressPolicy.shouldInterceptBack()

    companion object Factory {
        // Stores the args as a Parcelable under a fixed key so they travel in the fragment's
        // arguments bundle.
        fun newInstance(args: BestAddressArgs) = BestAddressFragment().also {
            it.arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
        }
    }
}
