/*
 * Shows a floating campaign card for one merchant and keeps it in step with a view model. On view
 * creation it sends the merchant read from the arguments to the view model, then renders each
 * emitted state: Loading hides the card, Loaded reveals and binds it, Refreshed rebinds it in
 * place, and Empty fades it out. Binding tints and animates a progress bar, sets the message and
 * icon, and wires an optional click action that goes back to the view model as another
 * destination. Navigation events from the view model are handed to the route dispatcher. The field
 * currentProgress carries the last shown progress from one binding to the next, so the bar
 * animates from it and a full bar fades the card out after a delay.
 */
package br.com.miretec.campaign.view

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.wiring2.AnalyticsTracker
import br.com.miretec.campaign.impl.R
import br.com.miretec.campaign.impl.databinding.PrivoNexFragmentBinding
import br.com.miretec.core.toolkit.view.CustomProgressBar
import by.kirich1409.viewbindingdelegate.viewBinding
import app.donation.target.CampaignDestination
import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountUiModel
import campaignstate.FloatingCampaignUiState.DonationViewEvent
import campaignstate.FloatingCampaignUiState.DonationViewState
import app.privonex.PrivoNexViewModel
import imageloader.loadImageUrl
import ui.image.loader.viewSize
import image.loading.ImageUrlBuilder
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.Navigator2
import navigation.FeatureToggle
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import ui.richtext.RichTextFormatter
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.di.sets.RouteDispatcher
import br.com.miretec.campaign.view.custom.animateProgress
import screen.ScreenState
import app.ui.attrs.fadeIn
import app.ui.attrs.fadeOut
import app.ui.attrs.setBottomMargin

/**
 * All dependencies arrive through the constructor, so the fragment must be created by a fragment
 * factory that supplies them, not by the default no-argument path.
 */
class PrivoNexFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val bagVisibility: AnalyticsTracker,
    private val routeNavigator: RouteDispatcher
) : Fragment(R.layout.floating_campaign_fragment), FeatureToggle, ScreenState {

    private val backNavigationHandler = BackNavigationHandler(navigator)
    private val navigatorCallbacks = NavigatorCallbacks(navigator)

    /**
     * The view model comes from the injected factory and is scoped to this fragment, so it
     * outlives view recreation.
     */
    private val viewModel: PrivoNexViewModel by viewModels { viewModelProviderFactory }
    private val binding by viewBinding(PrivoNexFragmentBinding::bind)
    /**
     * Holds the last progress applied to the bar. It starts at zero, so the first non-zero value
     * animates up from 0.
     */
    private var currentProgress = BigDecimal.ZERO

    /**
     * Arguments are read once, on first access. A missing UUID gives null and skips the initial
     * request in onViewCreated.
     */
    private val merchantUuid by lazy { arguments?.getString(EXTRA_MERCHANT_UUID) }
    /**
     * A missing or null name or cuisine becomes an empty string.
     */
    private val merchantName by lazy { arguments?.getString(EXTRA_MERCHANT_NAME).orEmpty() }
    private val cuisine by lazy { arguments?.getString(EXTRA_CUISINE).orEmpty() }
    /**
     * The safe cast gives null when the entry is absent or is not a ContentPlacement.
     */
    private val campaignAccessPoint by lazy { arguments?.getSerializable(EXTRA_CAMPAIGN_ACCESS_POINT) as? ContentPlacement }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The merchant is dispatched before the state and event observers are set up. Without a
        // UUID nothing is requested, and the card only shows whatever state the view model already
        // holds.
        merchantUuid?.let { merchantUuid ->
            viewModel.dispatchViewAction(
                CampaignDestination.MerchantDestination(
                    merchantUuid = merchantUuid,
                    merchantName = merchantName,
                    cuisine = cuisine,
                    campaignAccessPoint = campaignAccessPoint
                )
            )
        }

        observeState(viewModel.uiState.state)

        observeEvents(viewModel.uiState.events)
    }

    private fun observeState(state: StateFlow<DonationViewState>) {
        // This collects in the view lifecycle's scope, so the collector ends with the view. It
        // collects only while resumed, and again on each resume, so a
        // state set before (the campaign's answer before the first resume) is shown then.
        viewLifecycleOwner.lifecycleScope.launch {
            state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect { state ->
                when (state) {
                    is DonationViewState.Loading -> hideCard()
                    is DonationViewState.Loaded -> showCampaign(state.uiModel)
                    is DonationViewState.Refreshed -> renderCampaign(state.uiModel)
                    is DonationViewState.Empty -> fadeOutRoot()
                }
            }
        }
    }

    private fun observeEvents(data: LiveData<DonationViewEvent>) {
        // Events are observed against the view lifecycle. Each NavigateTo route is forwarded to
        // the route dispatcher.
        data.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DonationViewEvent.NavigateTo -> handleRoute(event.route)
            }
        }
    }

    /**
     * The root is set to GONE, so a later Loaded state sees it as hidden and fades it in again.
     */
    private fun hideCard() {
        binding.root.visibility = View.GONE
    }

    private fun showCampaign(campaign: GamifiedDiscountUiModel) {
        // The root is made visible after the fade-in. fadeInRootIfHidden only runs when the root
        // is not displayed.
        revealCard()
        binding.root.visibility = View.VISIBLE
        renderCampaign(campaign)
    }

    /**
     * This is the whole Refreshed path, with no reveal. updateContentDescription must run after
     * bindCampaign, because it reads the message text that binding sets.
     */
    private fun renderCampaign(campaign: GamifiedDiscountUiModel) {
        bindCampaign(campaign)
        updateContentDescription()
    }

    private fun revealCard() = fadeInRootIfHidden()

    private fun bindCampaign(campaign: GamifiedDiscountUiModel) {
        // The tint is only applied when the progress drawable is a LayerDrawable that has a
        // progress_layer layer. Otherwise the color is ignored.
        campaign.progressColor?.let { color ->
            (binding.progressbar.progressDrawable as? LayerDrawable)
                ?.findDrawableByLayerId(R.id.progress_layer)?.setTint(color)
        }
        updateCardPadding()
        val progressValue = campaign.progress
        // A progress of 0 hides the bar, and any positive value shows it.
        binding.progressbar.isVisible = progressValue > 0
        binding.progressbar.progress = progressValue

        // This resolves to the private two-argument animateProgress below, which also decides
        // between fading the card in and scheduling a fade-out.
        animateProgress(progressValue, binding.progressbar)

        campaign.message?.let { message ->
            binding.message.text = RichTextFormatter.format(message)
        }

        // When the campaign has no action, no click listener is set here and the action image and
        // background are left as they were.
        campaign.action?.let { action ->
            binding.actionImage.isVisible = true
            binding.cardAction.setOnClickListener {
                viewModel.dispatchViewAction(
                    CampaignDestination.ActionUriDestination(
                        actionUri = action,
                        merchantName = merchantName,
                        cuisine = cuisine,
                        campaignAccessPoint = campaignAccessPoint
                    )
                )
            }
            binding.cardContent.applyClickableBackground()
        }
        // A null icon is passed on as an empty string, and the URL is sized to the image view's
        // current size.
        binding.image.loadImageUrl(
            ImageUrlBuilder.applyResolution(campaign.icon.orEmpty(), binding.image.viewSize())
        )
    }

    private fun updateCardPadding() {
        // The bottom margin depends on isCollapsed: one dimension when it returns false, the other
        // when it returns true.
        if (!bagVisibility.isCollapsed()) {
            binding.cardContent.setBottomMargin(
                resources.getDimensionPixelOffset(R.dimen.privoNexBottomMarginWithCartFab)
            )
        } else {
            binding.cardContent.setBottomMargin(
                resources.getDimensionPixelOffset(R.dimen.privoNexBottomMarginWithoutCartFab)
            )
        }
    }

    private fun updateContentDescription() {
        // If the fragment has no context, the content description becomes null.
        binding.cardAction.contentDescription =
            context?.getString(R.string.floating_campaign_content_description, binding.message.text)
        ViewCompat.setImportantForAccessibility(
            binding.cardAction,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    private fun View.applyClickableBackground() {
        val typedValue = TypedValue()
        // Passing true resolves references, so typedValue.resourceId holds the theme's selectable
        // background drawable.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    }

    private fun fadeOutRoot() {
        binding.root.fadeOut(duration = FADE_OUT_DURATION)
    }

    private fun fadeInRootIfHidden() {
        with(binding.root) {
            if (isVisible.not()) {
                fadeIn(duration = FADE_IN_DURATION)
            }
        }
    }

    // Runs the action after a delay, only while the fragment is still visible.
    private fun delayedAction(action: () -> Unit): Handler {
        // The runnable is posted to the main looper and checks isVisible when it runs, so a hidden
        // or detached fragment skips the action.
        return Handler(Looper.getMainLooper()).also {
            it.postDelayed({ if (isVisible) action() }, ACTION_DELAY)
        }
    }

    /**
     * For example, with currentProgress 40 and progressValue 100, the bar animates from 40 to 100
     * and a fade-out is scheduled. With 40 and 60, it animates and fades the root in if it is
     * hidden.
     */
    private fun animateProgress(progressValue: Int, progressbar: CustomProgressBar) {
        if (currentProgress.toInt() != progressValue) {
            progressbar.animateProgress(from = currentProgress.toInt(), to = progressValue, duration = VALUE_ANIMATION_DURATION)?.start()
            if (progressValue >= MAX_PROGRESS) {
                delayedAction {
                    // This repeats the check on the current progress when the action runs, so a
                    // later lower value skips the pending fade-out.
                    if (currentProgress.toInt() >= MAX_PROGRESS) fadeOutRoot()
                }
            } else {
                fadeInRootIfHidden()
            }
        } else {
            // An unchanged value is set directly, with no animation and no change to visibility.
            progressbar.progress = progressValue
        }

        // The new value is stored in both branches, so the next binding animates from it and any
        // pending delayed check reads it.
        currentProgress = BigDecimal(progressValue)
    }

    private fun handleRoute(route: NavigationRoute) {
        // Every route is tagged with FLOATING_CAMPAIGN as its source.
        routeNavigator.handle(route, RouteSource.FLOATING_CAMPAIGN)
    }

    override fun onEnter() = navigatorCallbacks.onEnter()

    override fun goBack() = navigatorCallbacks.goBack()

    /**
     * Back handling is reported as enabled or not by the BackNavigationHandler.
     */
    override val isEnabled: Boolean get() = backNavigationHandler.isEnabled

    override fun onExit() = navigatorCallbacks.onExit()

    companion object {
        // A progress at or above this value counts as complete and triggers the delayed fade-out.
        private const val MAX_PROGRESS = 100

        private const val EXTRA_MERCHANT_UUID = "EXTRA_MERCHANT_UUID"
        private const val EXTRA_MERCHANT_NAME = "EXTRA_MERCHANT_NAME"
        private const val EXTRA_CUISINE = "EXTRA_CUISINE"
        private const val EXTRA_CAMPAIGN_ACCESS_POINT = "EXTRA_CAMPAIGN_ACCESS_POINT"

        private const val FADE_OUT_DURATION = 500L
        private const val FADE_IN_DURATION = 500L
        // This value goes to postDelayed, so it is in milliseconds.
        private const val ACTION_DELAY = 2000L
        private const val VALUE_ANIMATION_DURATION = 500L

        // This is the only way to fill the private argument keys. Null name and cuisine are stored
        // as null and read back as empty strings.
        fun createBundle(
            merchantUuid: String,
            merchantName: String?,
            cuisine: String?,
            accessPoint: ContentPlacement
        ): Bundle {
            return Bundle().apply {
                putString(EXTRA_MERCHANT_UUID, merchantUuid)
                putString(EXTRA_MERCHANT_NAME, merchantName)
                putString(EXTRA_CUISINE, cuisine)
                putSerializable(EXTRA_CAMPAIGN_ACCESS_POINT, accessPoint)
            }
        }
    }
}
