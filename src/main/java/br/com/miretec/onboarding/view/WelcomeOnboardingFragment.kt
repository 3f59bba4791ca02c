/*
 * Runs a paged welcome onboarding, then swaps itself for the next screen. onCreateView connects
 * the pager and the next and skip buttons to WelcomeOnboardingViewModel, then starts observing two
 * view models. Page moves go in a loop: the view model emits a NextPage action, the pager scrolls,
 * and onPageSelected reports the new position back. Actions from the SplashViewModel replace this
 * fragment, in the container it occupies, with a permission onboarding, address, splash or login
 * screen. The isUpdate flag given to newInstance only reaches the adapter.
 */
package br.com.miretec.onboarding.view

import android.arch.lifecycle.Observer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.view.DeliveryDetailsFragment
import br.com.miretec.address.view.DeliveryDetailsLightFragment
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.WelcomeOnboardingFragmentBinding
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.onboarding.adapter.OnBoardingAdapter
import br.com.miretec.onboarding.view.viewmodel.WelcomeOnboardingViewModel
import br.com.miretec.splash.view.SplashAction
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition

class WelcomeOnboardingFragment : BaseFragment() {

    private lateinit var binding: WelcomeOnboardingFragmentBinding

    internal val viewModel: WelcomeOnboardingViewModel by lazy {
        getViewModel(WelcomeOnboardingViewModel::class.java)
    }

    /**
     * Fetched through getActivityViewModel rather than getViewModel; its actions decide which
     * screen replaces this one.
     */
    private val splashViewModel: SplashViewModel by lazy {
        getActivityViewModel(SplashViewModel::class.java)
    }

    internal val adapter: OnBoardingAdapter by lazy {
        // A missing arguments bundle gives false. For example, newInstance(true) builds an adapter
        // with true.
        OnBoardingAdapter(arguments?.getBoolean(EXTRA_IS_UPDATE) ?: false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WelcomeOnboardingFragmentBinding.inflate(inflater, container, false)

        with(binding) {
            // Inside with(binding), a bare container would resolve to the onCreateView parameter,
            // because local names win over receiver members, so this.container is needed to reach
            // the binding's pager.
            this.container.adapter = adapter
            this.container.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                // Inside the anonymous listener, this is the listener itself, so the pager is
                // reached with this@with.
                override fun onPageSelected(position: Int) {
                    // Keeps the view model's page in step with swipes as well as button-driven
                    // moves.
                    viewModel.setCurrentPage(position)
                    this@with.container.receiveFocusAccessibility()
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Runs on every scroll frame, not once per page, so accessibility focus
                    // follows the item while it slides.
                    adapter.sendAccessibilityFocusOnCurrentItem(position)
                }
            })

            nextButton.setOnClickListener { viewModel.onNextButtonClick() }
            skipButton.setOnClickListener { viewModel.onSkipButtonClick() }
        }

        // Must run after binding is assigned, because the NextPage observer reads binding.
        observeChangesInViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
    }

    override fun onStart() {
        super.onStart()
        // Activity.referrer exists only from API 22, so older devices report a null referrer. This
        // runs on every onStart, so the view event is sent again each time the fragment becomes
        // visible.
        val referrer: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) activity?.referrer else null
        viewModel.sendViewEvent(activity?.intent, referrer)
    }

    private fun observeChangesInViewModel() {

        // Observed with the fragment as lifecycle owner, so actions arrive only while it is
        // started.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is WelcomeOnboardingViewModel.Action.NextPage ->
                    with(binding) {
                        // Animated move; the resulting onPageSelected sends the new position back
                        // to the view model.
                        container.setCurrentItem(action.page, true)
                    }
            }
        })

        splashViewModel.action().observe(this, Observer { action ->
            when (action) {
                is SplashAction.ShowPermissionOnboarding -> {
                    // Both variants are added under PermissionOnboardingFragment's simple name as
                    // the tag.
                    val onboardingFragment: BaseFragment = if (action.showNewOnboarding) {
                        NewPermissionOnboardingFragment.newInstance()
                    } else {
                        PermissionOnboardingFragment.newInstance()
                    }

                    // id is this fragment's own id, so the new screen takes its place. With no
                    // fragmentManager, for example when detached, the action is dropped.
                    fragmentManager?.beginTransaction()?.let { fragmentTransaction ->
                        fragmentTransaction.replaceFragmentWithSlideTransition(
                            id,
                            onboardingFragment,
                            PermissionOnboardingFragment::class.simpleName,
                            false
                        )
                            ?.commit()
                    }
                }
                is SplashAction.ShowAddressScreen -> {
                    fragmentManager?.beginTransaction()?.let { fragmentTransaction ->
                        fragmentTransaction
                            .replaceFragmentWithSlideTransition(
                                id,
                                DeliveryDetailsLightFragment.newInstance(AddressOrigin.ONBOARDING),
                                "initial" + DeliveryDetailsFragment::class.simpleName,
                                false
                            )
                            ?.commit()
                    }
                }
                is SplashAction.ShowSplashScreen -> {
                    // Opens the splash with only the two A/B testing flags and no address or deep
                    // link.
                    fragmentManager?.beginTransaction()?.let { fragmentTransaction ->
                        fragmentTransaction.replaceFragmentWithSlideTransition(
                            id,
                            SplashFragment.newInstance(
                                sortFilterRestaurantPreHome = abTestingService.sortFilterRestaurantPreHome(),
                                showSearchPreHome = abTestingService.showSearchPreHome()
                            ),
                            SplashFragment::class.simpleName,
                            false
                        )
                            ?.commit()
                    }
                }
                is SplashAction.ShowLogin -> {
                    // The tag comes from the created instance's class.
                    val loginFragment = AuthenticationHomeFragment.newInstance(LoginOrigin.ONBOARDING)
                    fragmentManager?.beginTransaction()?.let { fragmentTransaction ->
                        fragmentTransaction.replaceFragmentWithSlideTransition(
                            id,
                            loginFragment,
                            loginFragment::class.simpleName,
                            false
                        )
                            ?.commit()
                    }
                }
                is SplashAction.Finish -> {
                    // Unlike ShowSplashScreen, this passes the action's address entity and deep
                    // link action to the splash.
                    fragmentManager?.beginTransaction()?.let { fragmentTransaction ->
                        fragmentTransaction.replaceFragmentWithSlideTransition(
                            id,
                            SplashFragment.newInstance(
                                action.addressEntity,
                                action.deepLinkAction,
                                abTestingService.sortFilterRestaurantPreHome(),
                                abTestingService.showSearchPreHome()
                            ),
                            SplashFragment::class.simpleName,
                            false
                        )
                            ?.commit()
                    }
                }
            }
        })
    }

    companion object {

        private const val EXTRA_IS_UPDATE = "EXTRA_IS_UPDATE"

        /**
         * Stores isUpdate under EXTRA_IS_UPDATE, which the adapter reads lazily on first use.
         */
        fun newInstance(isUpdate: Boolean) = WelcomeOnboardingFragment().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_IS_UPDATE, isUpdate) }
        }
    }
}
