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
import br.com.miretec.groceries.lanvito.impl.databinding.LanviToSplashScreenFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import extension.args
import javax.inject.Inject
import navigation.TransitionConfig
import payment.navigation.RestaurantNavigator
import app.navigation11.BackHandlers

class LanviToSplashScreenFragment : BaseFragment(), SplashScreenListener {

    private val backHandlers: BackHandlers = BackHandlers

    @Inject
    lateinit var lanviToNavigator: PaymentNavigator

    @Inject
    lateinit var restaurantNavigator: RestaurantNavigator

    private val screenArgs: LanviToSplashScreenArgs by args()

    private val viewModel: SplashScreenViewModel by lazy { getViewModel(SplashScreenViewModel::class.java) }

    private val binding: LanviToSplashScreenFragmentBinding by viewBinding {
        LanviToSplashScreenFragmentBinding.inflate(layoutInflater).apply {
            // Binds data-binding observers to the view lifecycle, not the fragment lifecycle, so
            // they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    companion object Factory {
        fun newInstance(args: LanviToSplashScreenArgs) =

            LanviToSplashScreenFragment().apply {
                // The key string has to match what the args() delegate reads, or screenArgs fails
                // to resolve.
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
            }
    }

    private fun showBanner() {

        // Also hides both logo views so the banner is the only visible content.
        binding.failureBanner.root.visibility = View.VISIBLE

        binding.logoExpressLoadingAnimation.visibility = View.GONE
        binding.logoExpressLoadingImage.visibility = View.GONE
    }

    private fun showErrorBanner() = with(binding.failureBanner) {

        failureImage.setImageDrawable(
            activity?.applicationContext?.let { ContextCompat.getDrawable(it, R.drawable.splash_error_image) }
        )
        failureTitle.text = resources.getText(R.string.splash_error_title)
        failureDescription.text = resources.getText(R.string.splash_error_description)
    }

    private fun showStoreNotFoundBanner() = with(binding.failureBanner) {

        failureImage.setImageDrawable(
            activity?.applicationContext?.let { ContextCompat.getDrawable(it, R.drawable.splash_store_not_found_image) }
        )
        failureTitle.text = resources.getText(R.string.splash_store_not_found_title)
        failureDescription.text = resources.getText(R.string.splash_store_not_found_description)
    }

    private fun setupCloseButton() {
        binding.failureBanner.closeButton.setOnClickListener {
            // Clears the splash registration before leaving, matching what hideSplashScreen does
            // on back.
            notifyActivityFragment(false, null)
            onBackPressed()
        }
    }

    private fun loadSplashScreen() {
        // Registers this fragment as the active splash before loading, so onRetry re-registers it
        // on every retry.
        notifyActivityFragment(true, this)
        viewModel.dispatchViewAction(SplashScreenState.Loading)
    }

    private fun dismiss() {
        navigator.canGoBack()
        hideSplashScreen()
    }

    private fun playLogoAnimation() = with(binding.logoExpressLoadingAnimation) {
        playAnimation()
        // The listener is added on every call, so repeated loads stack listeners and each one
        // dispatches Failure when the animation ends.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                // Reaching the end of the logo animation without a merchant result is treated as a
                // failure, so the animation length doubles as the timeout.
                viewModel.dispatchViewAction(SplashScreenState.Failure)
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    private fun showSplash(state: SplashScreenViewState.Action.ShowSplashState) {

        // Hides any earlier failure banner so a retry starts from a clean splash.
        binding.failureBanner.root.visibility = View.GONE

        if (state.isShowImageEnabled) {
            binding.logoExpressLoadingImage.visibility = View.VISIBLE
            // Fades the static image in over splashTime; this path has no end callback, so no
            // Failure is dispatched from it.
            binding.logoExpressLoadingImage.animate().alpha(1f).setDuration(state.splashTime)
        } else {
            binding.logoExpressLoadingAnimation.visibility = View.VISIBLE
            playLogoAnimation()
        }
    }

    private fun observeViewState() {
        // Observed with viewLifecycleOwner so callbacks never touch binding after the view is
        // gone.
        viewModel.state.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SplashScreenViewState.Action.MerchantState -> {

                    // Deep-link entry opens the delivery dialog before dismissing; the normal path
                    // dismisses first and then shows the restaurant screen with a fade.
                    if (screenArgs.showCatalogFromDeepLink) {
                        lanviToNavigator.openLanviToDeliveryDialog(this, action.idMerchant)
                        dismiss()
                    } else {
                        dismiss()
                        restaurantNavigator.showRestaurantFragment(
                            merchantUuid = action.idMerchant,
                            menuActionType = ListContext.LanviToList,
                            bagOrigin = BagOrigin(ListType.QUICK_COMMERCE, ""),
                            pageSelection = AnalyticsPage.QUICK_COMMERCE,
                            autoOpenBag = true,
                            useTransition = true,
                            transitionType = TransitionConfig.Type.FADE
                        )
                    }
                }

                is SplashScreenViewState.Action.ErrorState -> {
                    showBanner()
                    showErrorBanner()
                }
                is SplashScreenViewState.Action.StoreNotFoundState -> {
                    showBanner()
                    showStoreNotFoundBanner()
                }
                is SplashScreenViewState.Action.ShowSplashState -> showSplash(action)
            }
        }
    }

    private fun hideSplashScreen() = with(binding) {
        // Resets both logo variants: stops the animation and returns the image to zero alpha, so
        // the next showSplash fades in from 0 again.
        logoExpressLoadingAnimation.cancelAnimation()
        logoExpressLoadingImage.visibility = View.GONE
        logoExpressLoadingImage.alpha = 0f
        notifyActivityFragment(false, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        setupCloseButton()
        loadSplashScreen()
    }

    override fun isEnabled2(): Boolean {
        // Dispatches Success before hiding so the view model leaves the loading state when the
        // user backs out.
        viewModel.dispatchViewAction(SplashScreenState.Success)
        hideSplashScreen()

        return super.isEnabled2()
    }

    override fun onRetry() = loadSplashScreen()

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()
}
