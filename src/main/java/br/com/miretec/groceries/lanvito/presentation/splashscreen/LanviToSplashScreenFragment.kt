/*
 * Shows a store splash screen and turns the view model's state events into screen changes.
 * onViewCreated registers the state observer, wires the banner button and then dispatches Loading,
 * telling the activity through notifyActivityFragment(true, this). A ShowSplashState fades in an
 * icon or plays an animation, and when that animation ends it dispatches Failure. Error and
 * store-not-found states replace both with a banner. A MerchantState hides the splash and either
 * opens a delivery dialog or shows the restaurant screen, depending on the deep-link flag in the
 * screen arguments. Hiding and closing both report false and null back to the activity.
 */
package br.com.miretec.groceries.lanvito.presentation.splashscreen

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.bag.BagOrigin
import app.bag.ListType
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.payment.navigation.PaymentNavigator
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.lanvito.impl.R
import databinding4.LottieStateBinding as LanviToSplashScreenFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.args
import javax.inject.Inject
import navigation.Navigator2
import payment.navigation.RestaurantNavigator
import app.navigation11.BackHandlers
import app.splash.LanviToSplashScreenArgs
import app.splash.SplashScreenListener
import app.splash.SplashScreenState
import app.splash.SplashScreenState2
import app.splash.SplashScreenViewModel

class LanviToSplashScreenFragment : BaseFragment(), SplashScreenListener {

    /**
     * Back and close enablement are delegated to the shared BackHandlers object rather than kept
     * per fragment.
     */
    private val backHandlers: BackHandlers = BackHandlers

    @Inject
    lateinit var lanviToNavigator: PaymentNavigator

    @Inject
    lateinit var restaurantNavigator: RestaurantNavigator

    /**
     * Read from the fragment arguments, which newInstance fills with a Parcelable under a fixed
     * key.
     */
    private val screenArgs: LanviToSplashScreenArgs by args()

    /**
     * Lazy, so the view model is fetched on first use, once the fragment is attached, not at
     * construction.
     */
    private val viewModel: SplashScreenViewModel by lazy { getViewModel(SplashScreenViewModel::class.java) }

    private val binding: LanviToSplashScreenFragmentBinding by viewBinding {
        // Inflated from the fragment's layoutInflater without a parent; onCreateView hands back
        // this root, so the inflater and container passed there go unused.
        LanviToSplashScreenFragmentBinding.inflate(layoutInflater).apply {
            // Binds data-bound views to the view lifecycle, so updates stop when the view is
            // destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    companion object Factory {
        fun newInstance(args: LanviToSplashScreenArgs) =

            LanviToSplashScreenFragment().apply {
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
            }
    }

    /**
     * Hides both splash visuals, so only one of banner, icon or animation is visible after a
     * failure state.
     */
    private fun showBanner() {

        binding.bannerItem.root.visibility = View.VISIBLE

        binding.animationView.visibility = View.GONE
        binding.iconView.visibility = View.GONE
    }

    private fun showErrorBanner() = with(binding.bannerItem) {

        // If the fragment is detached, activity is null and the image is set to null instead of
        // failing.
        imageView.setImageDrawable(
            activity?.applicationContext?.let { ContextCompat.getDrawable(it, R.drawable.splash_error_image) }
        )
        titleView.text = resources.getText(R.string.splash_error_title)
        subtitleView.text = resources.getText(R.string.splash_error_description)
    }

    private fun showStoreNotFoundBanner() = with(binding.bannerItem) {

        imageView.setImageDrawable(
            activity?.applicationContext?.let { ContextCompat.getDrawable(it, R.drawable.splash_store_not_found_image) }
        )
        titleView.text = resources.getText(R.string.splash_store_not_found_title)
        subtitleView.text = resources.getText(R.string.splash_store_not_found_description)
    }

    private fun setupCloseButton() {
        // The activity is released with false and null before going back, mirroring
        // hideSplashScreen.
        binding.bannerItem.ctaView.setOnClickListener {
            notifyActivityFragment(false, null)
            onBackPressed()
        }
    }

    /**
     * Also serves as the retry path through onRetry, so each retry re-registers this fragment with
     * the activity and restarts loading.
     */
    private fun loadSplashScreen() {
        notifyActivityFragment(true, this)
        viewModel.dispatchViewAction(SplashScreenState.Loading)
    }

    private fun dismiss() {
        navigator.canGoBack()
        // Cancels the animation, resets the icon and releases the activity, so the next screen is
        // not covered by splash visuals.
        hideSplashScreen()
    }

    private fun playLogoAnimation() = with(binding.animationView) {
        playAnimation()
        // The listener is attached after playback starts and reports Failure when the animation
        // ends, so an animation that runs to completion counts as a failed load unless a merchant
        // state arrived first.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                viewModel.dispatchViewAction(SplashScreenState.Failure)
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    private fun showSplash(state: SplashScreenState2.ViewState.ShowSplashState) {

        binding.bannerItem.root.visibility = View.GONE

        // Example: with timeSplash 1500 the icon fades from its current alpha to fully opaque over
        // 1500 ms; hideSplashScreen resets alpha to 0, so a later fade starts from transparent.
        if (state.isShowImageEnabled) {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.animate().alpha(1f).setDuration(state.timeSplash)
        } else {
            binding.animationView.visibility = View.VISIBLE
            playLogoAnimation()
        }
    }

    private fun observeViewState() {
        viewModel.state.stateEvents.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SplashScreenState2.ViewState.MerchantState -> {

                    // The deep-link path opens the delivery dialog before hiding the splash, while
                    // the other path hides first and then fades to the restaurant screen marked as
                    // this list's origin.
                    if (screenArgs.showCatalogFromDeepLink) {
                        lanviToNavigator.openLanviToDeliveryDialog(this, action.idMerchant)
                        dismiss()
                    } else {
                        dismiss()
                        restaurantNavigator.showRestaurantFragment(
                            restaurantUuid = action.idMerchant,
                            origin = ListContext.LanviToList,
                            bagOrigin = BagOrigin(ListType.QUICK_COMMERCE, ""),
                            accessPoint = AnalyticsPage.QUICK_COMMERCE,
                            isLanviTo = true,
                            transition = Navigator2.TransitionType.FADE
                        )
                    }
                }

                is SplashScreenState2.ViewState.ErrorState -> {
                    showBanner()
                    showErrorBanner()
                }
                is SplashScreenState2.ViewState.StoreNotFoundState -> {
                    showBanner()
                    showStoreNotFoundBanner()
                }
                is SplashScreenState2.ViewState.ShowSplashState -> showSplash(action)
            }
        }
    }

    private fun hideSplashScreen() = with(binding) {
        // Cancelling also stops the end callback in playLogoAnimation from dispatching Failure for
        // an animation that is no longer shown.
        animationView.cancelAnimation()
        iconView.visibility = View.GONE
        iconView.alpha = 0f
        notifyActivityFragment(false, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before loadSplashScreen dispatches Loading, so states that
        // loading produces reach this fragment.
        observeViewState()
        setupCloseButton()
        loadSplashScreen()
    }

    /**
     * Each call reports Success to the view model and hides the splash before returning the base
     * class's answer, so it has side effects and is not a pure query.
     */
    override fun isEnabled2(): Boolean {
        viewModel.dispatchViewAction(SplashScreenState.Success)
        hideSplashScreen()

        return super.isEnabled2()
    }

    override fun onRetry() = loadSplashScreen()

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()
}
