/*
 * Hosts a two-page feed pager with a collapsing toolbar and an optional social-profile shortcut,
 * and acts as the target for filter and dialog callbacks. onCreate clears the view-reference
 * registry and may run the social-profile opt-in step. onViewCreated then sets up the toolbar,
 * pager, animator and profile icon, in that order. Each page selection is reported to analytics
 * under a lowercased tab name. The filter listener methods pass their arguments unchanged to one
 * FilterEventBridge, bag and navigation queries go to DefaultDialogCallbacks, and onDestroyView
 * releases the adapter and tab mediator.
 */
package br.com.miretec.feed.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.feed.FeedAppBarAnimatorFactory
import app.feed.FeedFragmentArgs
import app.feed.tracking.FeedAnalytics
import app.feed.tracking.ViewReferenceRegistry
import app.filter.AppliedFilters
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.dispatch.FilterEventBridge
import app.menu.providers.SocialAccountLinkedChecker
import app.menu.providers.SocialProfileStatusUseCase
import app.navigation.ui.getFragmentStatusBarHeight
import br.com.miretec.core.resource.Resource
import app.restaurant.menu.DialogCallbacks
import app.restaurant.menu.DefaultDialogCallbacks
import attrs.applyTopInset
import app.wiring.holder.FeedSocialProfileToggle
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import br.com.miretec.feed.impl.R
import br.com.miretec.feed.impl.databinding.FeedFragmentBinding
import br.com.miretec.lifecycle.viewLifeCycleAware as viewLifecycleLazy
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import feature.socialprofile.SocialProfileScreenListener
import talmedor.FeedPagerAdapterFactory
import talmedor.TalmeDorProvider
import app.filter.ui.MultiSelectionListener
import app.filter.ui.OptionListener
import app.filter.ui.RangeListener
import app.filter.ui.SliderListener
import app.filter.ui.ValueListener
import filterlisteners.SortSelectionListener
import app.payment.waiting.WaitingPaymentStore
import java.util.Locale
import navigation.FeatureToggle
import navigation.Navigator2
import validation.fragmentArgs

public class FeedFragment(
    private val navigator: Navigator2,
    private val tabFactory: TalmeDorProvider,
    private val pagerAdapterFactory: FeedPagerAdapterFactory,
    private val viewReferenceIdProvider: ViewReferenceRegistry,
    private val appBarWithToolbarAnimatorFactory: FeedAppBarAnimatorFactory,
    private val feedEventsRouter: FeedAnalytics,
    private val shouldShowFeedSocialProfile: SocialAccountLinkedChecker,
    private val socialFeedProfileService: FeedSocialProfileToggle,
    private val feedSocialProfileNavigator: SocialProfileScreenListener,
    private val getSocialProfileOptInAsViewedUseCase: SocialProfileStatusUseCase,
) : Fragment(R.layout.feed_fragment),
    WaitingPaymentStore,
    OptionListener,
    SortSelectionListener,
    MultiSelectionListener,
    ValueListener,
    SliderListener,
    RangeListener,
    FeatureToggle,
    DialogCallbacks {

    /**
     * Assigned only when the pager has more than one page, so onDestroyView detaches it only if it
     * was attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * One bridge per fragment receives every filter callback, so observeState and all listener
     * methods work on the same object.
     */
    private val filterEventBridge = FilterEventBridge()
    private val dialogCallbacks = DefaultDialogCallbacks

    /**
     * Usable only while the fragment's view exists, which is between onViewCreated and
     * onDestroyView.
     */
    private val binding: FeedFragmentBinding by viewBinding(FeedFragmentBinding::bind)
    /**
     * Rebuilt for each view lifecycle, because the factory is given the current binding and
     * viewLifecycleOwner.lifecycle, and both change when the view is recreated.
     */
    private val toolbarAnimator: AppBarWithToolbarAnimator by viewLifecycleLazy { createToolbarAnimator() }
    private val args: FeedFragmentArgs by fragmentArgs()

    private fun createToolbarAnimator() =
        appBarWithToolbarAnimatorFactory.createAnimator(binding, viewLifecycleOwner.lifecycle, requireContext())

    /**
     * Position 0 maps to the explore tab and any other position to the following tab. This must
     * match the ordering used by setUpViewPager and selectTab, where "FOLLOWING" selects page 1.
     */
    private fun tabNameForPosition(position: Int): String {
        return if (position == 0) app.feed.FeedTab.FEED_EXPLORE.tabType else app.feed.FeedTab.FEED_FOLLOWING.tabType
    }

    /**
     * The toolbar inset and pager are set up before the animator is created, and the animator is
     * built from the binding that these steps have just configured.
     */
    private fun setUpViews() {
        setUpToolbar()
        setUpViewPager()
        initToolbarAnimator()
        setUpSocialProfileIcon()
    }

    private fun setUpSocialProfileIcon() {
        // This check alone decides whether the icon and its background are shown and clickable or
        // removed from layout.
        val shouldShowSocialProfileIcon = shouldShowFeedSocialProfile.isLinked("")
        if (shouldShowSocialProfileIcon) {
            binding.socialProfileIcon.visibility = View.VISIBLE
            binding.socialProfileBackground.visibility = View.VISIBLE
            binding.socialProfileIcon.setOnClickListener {
                openSocialProfile()
            }
        } else {
            binding.socialProfileIcon.visibility = View.GONE
            binding.socialProfileBackground.visibility = View.GONE
        }
    }

    private fun setUpViewPager() {
        val adapter = pagerAdapterFactory.create(this, args)
        binding.feedViewPager.adapter = adapter
        // With a single page, the tabs are hidden and swiping is disabled, so that page cannot be
        // left. The mediator is attached only when there are several pages.
        if (adapter.itemCount > 1) {
            binding.feedTabLayout.visibility = View.VISIBLE
            tabLayoutMediator = tabFactory.attachMediator(binding.feedTabLayout, binding.feedViewPager)
                .apply { attach() }
            binding.feedViewPager.isUserInputEnabled = true
        } else {
            binding.feedTabLayout.visibility = View.GONE
            binding.feedViewPager.isUserInputEnabled = false
        }

        // The initial page comes from the fragment arguments and is shown without animation. A
        // null tab or any type other than "FOLLOWING" opens page 0.
        when (args.tab?.tabType) {
            "FOLLOWING" -> binding.feedViewPager.setCurrentItem(1, false)
            else -> binding.feedViewPager.setCurrentItem(0, false)
        }
        registerPageChangeListener()
    }

    private fun setUpToolbar() = with(binding) {
        setUpNavigationClick()
        applyToolbarInset()
    }

    private fun trackSocialProfileOptIn() {
        feedSocialProfileNavigator.onDismiss()
    }

    private fun openSocialProfile() {
        feedSocialProfileNavigator.showFeedSocialProfileScreen(true)
    }

    private fun registerPageChangeListener() {
        binding.feedViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Locale.ROOT keeps the key the same whatever the device language. The same key is
                // used both for the analytics event and for the view-reference lookup.
                val tabName = tabNameForPosition(position).lowercase(Locale.ROOT)
                feedEventsRouter.trackFeedOpened(tabName, viewReferenceIdProvider.get(tabName))
            }
        })
    }

    private fun maybeShowSocialProfileOptIn() {
        // Both conditions must hold: the opt-in has not yet been viewed, and the feature toggle is
        // enabled.
        if (!getSocialProfileOptInAsViewedUseCase.invoke() && socialFeedProfileService.isEnabled()) {
            trackSocialProfileOptIn()
        }
    }

    /**
     * The custom getter asks the navigator on every read, so the value follows the current back
     * stack.
     */
    override val isEnabled get() = navigator.canGoBack()

    private fun setUpNavigationClick() {
        binding.headerImage.setOnClickListener { isEnabled }
    }

    private fun applyToolbarInset() = with(binding) {
        // The status-bar height is added to the toolbar's top and to the collapsing toolbar's
        // minimum height, so the collapsed toolbar still clears the status bar.
        val topInset = getFragmentStatusBarHeight()

        applyTopInset(feedToolbar, topInset)

        collapsingToolbar.minimumHeight += topInset
    }

    private fun initToolbarAnimator() {
        // Reading the delegate creates the animator for the current view lifecycle.
        toolbarAnimator
    }

    /**
     * Scrolls with animation, unlike the initial selection. Any value other than "FOLLOWING"
     * selects page 0. It needs a live view, because it goes through binding.
     */
    fun selectTab(tab: String) {
        if (tab == "FOLLOWING") {
            binding.feedViewPager.setCurrentItem(1)
        } else {
            binding.feedViewPager.setCurrentItem(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before any view exists, so page-change tracking for this fragment starts from an
        // empty registry.
        viewReferenceIdProvider.clear()
        maybeShowSocialProfileOptIn()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding is still reachable, so the pager
        // drops its adapter together with the view.
        binding.feedViewPager.adapter = null
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    /**
     * Filter state is read from the same bridge that the listener methods below write to.
     */
    override fun observeState(): LiveData<Resource<Int>?>? = filterEventBridge.observeState()

    /**
     * A sort choice is passed on as a single-option selection with its request code.
     */
    override fun onSortOptionSelected(selectedOption: SortOption, requestCode: String) {
        filterEventBridge.onSingleOptionSelected(selectedOption, requestCode)
    }

    override fun onSliderValueChanged(value: Double, requestCode: String) {
        filterEventBridge.onSliderValueChanged(value, requestCode)
    }

    override fun onOptionSelected(
        selectedOption: SingleFilterOption,
        filterCode: FilterType,
        requestCode: String,
    ) {
        filterEventBridge.onOptionSelected(selectedOption, filterCode, requestCode)
    }

    override fun addListener(appliedFilters: AppliedFilters) {
        filterEventBridge.addListener(appliedFilters)
    }

    /**
     * Bag visibility and hidesNavigation are answered by DefaultDialogCallbacks, not by the filter
     * bridge.
     */
    override fun isBagVisible(): Boolean = dialogCallbacks.isBagVisible()

    override fun setEventCallback(selectedFilters: SelectedFilters) {
        filterEventBridge.setEventCallback(selectedFilters)
    }

    override fun onRangeSelected(value: Double, requestCode: String) {
        filterEventBridge.onRangeSelected(value, requestCode)
    }

    override fun hidesNavigation(): Boolean = dialogCallbacks.hidesNavigation()

    override fun onMultiSelectionChanged(
        selectedOptions: Set<SingleFilterOption>,
        newlySelectedOptions: Set<SingleFilterOption>,
        requestCode: String,
    ) {
        filterEventBridge.onMultiSelectionChanged(selectedOptions, newlySelectedOptions, requestCode)
    }

    override fun onValueSelected(value: Double, requestCode: String) {
        filterEventBridge.onValueSelected(value, requestCode)
    }
}
