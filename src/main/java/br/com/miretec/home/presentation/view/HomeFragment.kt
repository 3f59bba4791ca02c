/*
 * Runs a home screen made of a header (address, icons, unread badge), a ViewPager2 of category
 * tabs and a content frame that can hold an order sheet or a voucher page. onViewCreated builds
 * the pager, header clicks and observers, then sends two view actions to HomeViewModel, whose
 * LiveData drives everything else. A HomeState of Idle resets to loading, and Ready fills
 * `categories` and the adapter. Page callbacks update `selectedPosition`, and host focus callbacks
 * reach the selected child fragment through its adapter tag. `categories`, `selectedPosition`,
 * `pageSelectionPending` and `hasShownContent` are shared by these paths, and onDestroyView undoes
 * the pager setup.
 */
package br.com.miretec.home.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.address.navigation.AddressNavigator
import home.analytics.HomeTrackingListener
import app.dialog4.DialogFragmentHandler
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.designsystem.PopupBaseView
import br.com.miretec.home.presentation.view.content.HomeContentFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import common.callbacks.IndexCallback
import app.home3.HomeMultiCategoryIntentionModel
import app.home3.HomeMultiCategoryModel
import com.google.android.material.tabs.TabLayoutMediator
import app.common.isFalse
import app.common.orFalse
import content.HomeContentState
import app.address.databinding2.HomeLayoutBinding
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import dispatchers.DispatcherProvider
import app.ui.asExhaustive
import feed.notification.NotificationAccessPoint
import app.order.target.OrderEntryTarget
import app.order.target.OrderSheetLauncher
import app.fragments.commitAllowingStateLoss
import app.home.header.HeaderActionListener
import app.home4.AddressFormatter
import app.home4.HomeFragmentArgs
import app.home4.SelectionListener
import javax.inject.Provider
import app.navigation.ui.getFragmentStatusBarHeight
import kotlinx.coroutines.launch
import tracking.accesspoint.ListAccessPoint
import error.logging.ErrorLogDispatcher
import navigation.FeatureToggle
import navigation.Navigator2
import app.voucher.provider.FeedNotificationRouter
import util.numeric.toIntOrZero
import app.home.categories.CategoryPagerAdapter
import resources.R
import network.ui.sheet.Dismissible
import home.state.HomeAction
import home.state.HomeFeatureConfig
import home.state.HomeState
import home.state.HomeViewModel
import home.state.HomeViewState
import tabs.TabFocusListener
import tabs.VoucherPagerListener
import app.factory.state.AccessPoint2
import app.orders.factory.TipNavigator
import app.tracking6.NavigationSource
import app.restaurant.menu.DefaultDialogCallbacks
import app.restaurant.menu.DialogCallbacks
import app.ui.attrs.setTopPadding
import voucher.VoucherNavigator

/**
 * All collaborators come through the constructor, so the fragment must be created by a
 * FragmentFactory that supplies them, because the default re-creation path uses a no-argument
 * constructor. DialogCallbacks is implemented by delegating to DefaultDialogCallbacks.
 */
class HomeFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val dispatcherProvider: DispatcherProvider,
    private val addressNavigator: AddressNavigator,
    private val tipNavigator: TipNavigator,
    private val voucherNavigator: VoucherNavigator,
    private val appUpdateNavigator: DialogFragmentHandler,
    private val homeEventsRouter: HomeTrackingListener,
    private val selvoNorNavigator: OrderSheetLauncher,
    private val discoveryPageNavigator: DiscoveryPageNavigator,
    private val fragmentProvider: Provider<HomeContentFragment>,
    private val notificationNavigator: FeedNotificationRouter,
) : Fragment(R.layout.home_layout), TabFocusListener, FeatureToggle, DialogCallbacks by DefaultDialogCallbacks, VoucherPagerListener, SelectionListener {

    /**
     * Bound to the view, so it is only read between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(HomeLayoutBinding::bindView)
    private val viewModel: HomeViewModel by viewModels { viewModelProviderFactory }
    /**
     * Lazy and using requireContext, so the first read must happen while attached; the address
     * observer does that first read.
     */
    private val textFormatterLazy by lazy { AddressFormatter(requireContext()) }

    /**
     * Created in setupViewPager and nulled in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set by a user swipe that changes the index; the next onPageSelected clears it and skips
     * trackTabChange, since the swipe already sent trackHomeRequested.
     */
    private var pageSelectionPending: Boolean = false
    private var designSystemHandle: PopupBaseView? = null
    /**
     * True only after renderContentState puts a sheet or voucher page in the content frame; an
     * Empty state, removeContentFragment and a dismissal in onIndexChanged clear it.
     */
    private var hasShownContent = false

    /**
     * Not cleared in onDestroyView, so a recreated view starts its adapter with the last list.
     */
    private var categories: List<HomeMultiCategoryModel> = emptyList()
    /**
     * -1 means no page has been selected since the last reset; isCurrentTabReady rejects it.
     */
    private var selectedPosition: Int = -1

    // -----------------------------
    // ViewPager callbacks
    // -----------------------------
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Example: moving from page 0 to page 2 without a swipe stores 2 and tracks (0, 2).
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // onPageChanged overwrites selectedPosition, so the previous position is read before
            // it runs and passed to trackTabChange below.
            val previous = selectedPosition
            onPageChanged(position)

            // A pending flag skips tracking for exactly one selection and is then reset.
            if (pageSelectionPending.isFalse()) {
                trackTabChange(previous, position)
            } else {
                pageSelectionPending = false
            }
        }
    }

    /**
     * Registered on viewPagerContainer for user swipes; it only marks the next page selection as
     * swipe-driven.
     */
    private val tabSelectedListener = object : IndexCallback {

        // Kept apart from selectedPosition, and starting at -1 so the first reported position
        // always counts as a change.
        private var selectedIndex = -1

        // A repeated report of the same index does nothing, so one swipe sets the flag and sends
        // trackHomeRequested once.
        override fun onPositionChanged(position: Int) {
            if (position != selectedIndex) {
                pageSelectionPending = true
                selectedIndex = position
                homeEventsRouter.trackHomeRequested()
            }
        }

        // Syncs the index without setting the flag or tracking.
        override fun onPositionSelected(position: Int) {
            selectedIndex = position
        }
    }
    // -----------------------------
    // TabFocusListener
    // -----------------------------

    override fun onTabReceiveFocus() {
        // Returns early before the coroutine starts, so fragmentAt is never asked for -1 or for
        // tabs that have not loaded.
        if (!isCurrentTabReady()) return

        // Only a selected child that implements HeaderActionListener gets onCloseClick; any other
        // child is left alone.
        lifecycleScope.launch(dispatcherProvider.mainDispatcher) {
            (fragmentAt(selectedPosition) as? HeaderActionListener)
                ?.onCloseClick()
        }
    }

    override fun onTabReselected() {
        // The app bar is expanded even when no tab is ready; only the forwarding depends on
        // readiness.
        binding.appBar.setExpanded(true)
        if (isCurrentTabReady()) {
            (fragmentAt(selectedPosition) as? TabFocusListener)?.onTabReselected()
        }
    }

    override fun onTabLoseFocus() {
        // Everything runs inside the coroutine, so the child gets onRetryClick before the content
        // fragment is removed and the handle is dismissed.
        lifecycleScope.launch(dispatcherProvider.mainDispatcher) {
            if (isCurrentTabReady()) {
                (fragmentAt(selectedPosition) as? HeaderActionListener)
                    ?.onRetryClick()
            }

            removeContentFragment()
            designSystemHandle?.dismiss()
            designSystemHandle = null
        }
    }

    override fun onIndexChanged(index: Int) {

        // Only acts while content is shown.
        if (hasShownContent.not()) return

        // Example: index 51 dismisses, index 50 does nothing.
        if (index > 50) {
            val fragment = childFragmentManager.findFragmentById(binding.contentFrame.id) as? Dismissible

            if (fragment != null) {
                fragment.dismiss(timeoutValue = 50)
            }
            // Cleared even when no Dismissible fragment was found, so later calls return early
            // until new content is shown.
            hasShownContent = false
        }
    }

    // -----------------------------
    // FeatureToggle
    // -----------------------------
    override val isEnabled: Boolean get() {
        // Reading this getter has a side effect: from any page but the first it jumps to page 0
        // and reports true. Only on page 0 does it defer to navigator.canGoBack().
        return if (binding.viewPager.currentItem != 0) {
            binding.viewPager.setCurrentItem(0)
            true
        } else {
            navigator.canGoBack()
        }
    }

    // -----------------------------
    // Fragment lifecycle
    // -----------------------------
    override fun onDestroyView() {
        // Undoes each registration made in setupViewPager, so callbacks stop reaching this
        // fragment and the next onViewCreated can register them again.
        binding.viewPagerContainer.removeUserSwipeListener(tabSelectedListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)

        // The mediator is detached before the adapter is cleared.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        binding.viewPager.adapter = null
        pagerAdapter = null

        removeContentFragment()
        designSystemHandle?.dismiss()
        designSystemHandle = null

        // super is called last, after the binding has been used for teardown.
        super.onDestroyView()
    }

    // -----------------------------
    // Init
    // -----------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observers are added, because showTabs reaches it
        // through a null-safe call and would drop the categories otherwise.
        setupViewPager()
        binding.coordinatorLayout.setTopPadding(getFragmentStatusBarHeight())
        setupHeaderClicks()
        observeViewModel(viewModel)
        updateHeaderState()

        // Example: args with a non-empty type send hideFeatures = true; no args send false.
        dispatchHasSubtitle(hasSubtitle = !fragmentArgs?.type.isNullOrEmpty())
        // Sent after every observer is in place, so the resulting states are seen.
        requestTabsLoad()
    }

    /**
     * Without an args title, titleText shows the address and the secondary icon appears only if
     * args exist. With a title, badgeText gets the title and subtitleText, bottomLayout and
     * divider show.
     */
    private fun updateHeaderState() {
        if (fragmentArgs?.title.isNullOrBlank()) {
            binding.secondaryIcon.isVisible = fragmentArgs != null
            binding.titleText.isVisible = true
            binding.subtitleText.isVisible = false
            binding.bottomLayout.isVisible = false
            binding.divider.isVisible = false
        } else {
            binding.badgeText.text = fragmentArgs?.title ?: ""
            binding.titleText.isVisible = false
            binding.secondaryIcon.isVisible = false
            binding.subtitleText.isVisible = true
            binding.bottomLayout.isVisible = true
            binding.divider.isVisible = true
        }
    }

    /**
     * Runs on each HomeAction.Empty, and each call replaces the previous click listener.
     */
    private fun setupNotificationGroup() {
        with(binding.actionLayout) {
            // Visible only in the untitled header layout, matching updateHeaderState.
            isVisible = fragmentArgs?.title.isNullOrBlank()
            setOnClickListener {
                notificationNavigator.openFeedNotification(
                    NotificationAccessPoint.HOME.accessPoint,
                    viewModel.uiState.unreadCount.value.toIntOrZero()
                )
            }
        }
    }

    // -----------------------------
    // Tabs
    // -----------------------------
    private fun setupViewPager() {
        // Starts from the current `categories`, which is non-empty when the view is recreated
        // after tabs had loaded.
        pagerAdapter = CategoryPagerAdapter(
            fragmentManager = childFragmentManager,
            viewLifecycle = viewLifecycleOwner.lifecycle,
            initialMultiCategories = categories,
            fragmentProvider = fragmentProvider
        )

        binding.viewPager.adapter = pagerAdapter
        // Swiping stays off until showTabs finds more than one tab.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.viewPagerContainer.addUserSwipeListener(tabSelectedListener)

        // Tab titles come from the adapter's current list, with an empty string when the title is
        // missing.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = pagerAdapter?.currentCategories?.get(position)?.title.orEmpty()
        }.also { it.attach() }
    }

    private fun renderContentState(state: HomeContentState) {
        // asExhaustive makes the when an expression, so every HomeContentState case must be
        // handled.
        when (state) {
            is HomeContentState.SelvoNor -> {
                selvoNorNavigator.showSheet(
                    binding.contentFrame.id,
                    childFragmentManager,
                    state.model,
                    OrderEntryTarget.HOME
                )
                hasShownContent = true
            }

            HomeContentState.Voucher -> {
                voucherNavigator.showVoucherPage(
                    binding.contentFrame.id,
                    childFragmentManager
                )
                hasShownContent = true
            }

            // Only the flag changes; a sheet or page already in the content frame is left in
            // place.
            HomeContentState.Empty -> {
                hasShownContent = false
            }
        }.asExhaustive()
    }

    private fun hasLoadedTabs(): Boolean {
        // Both the fragment's list and the adapter's list must be non-empty.
        return categories.isNotEmpty() && pagerAdapter?.currentCategories?.isNotEmpty().orFalse()
    }

    private fun fragmentAt(position: Int): Fragment? {
        // Child fragments are found by the adapter's tag for the position, not by index.
        return try {
            childFragmentManager.findFragmentByTag(pagerAdapter?.fragmentTag(position))
        } catch (ex: IndexOutOfBoundsException) {
            if (hasLoadedTabs()) {
                ErrorLogDispatcher.dispatch(
                    logName = "HOME_FIND_CURRENT_FRAGMENT_ERROR",
                    logMessage = "Returned initial position"
                )
                childFragmentManager.findFragmentByTag(pagerAdapter?.fragmentTag(0))
            } else {
                ErrorLogDispatcher.dispatch(
                    logName = "HOME_FIND_CURRENT_FRAGMENT_ERROR",
                    logMessage = "Returned null fragment"
                )
                null
            }
        }
    }

    private fun getTabAt(tabPosition: Int): HomeMultiCategoryModel? {
        // Example: with 3 categories, 3 and -1 both give null.
        return if (categories.size > tabPosition && tabPosition >= 0) {
            categories[tabPosition]
        } else {
            null
        }
    }

    private fun onPageChanged(position: Int) {
        // Stored first, so every later lookup uses the new page.
        selectedPosition = position

        // Example: with 3 categories, position 3 skips the forwarding.
        if (categories.size > selectedPosition) {
            (fragmentAt(selectedPosition) as? HeaderActionListener)?.onSeeAllClick()
        }
    }

    private fun removeContentFragment() {
        val fragment = childFragmentManager.findFragmentById(binding.contentFrame.id)
        fragment?.let {
            val transaction = childFragmentManager
                .beginTransaction()
                .remove(it)
            // Runs as the view goes, when the child manager is already stopped (its state counts
            // as saved): the removal then runs at once, allowing the state loss.
            childFragmentManager.commitAllowingStateLoss(transaction, true)
        }
        // Cleared even when the frame held nothing.
        hasShownContent = false
    }

    private fun isCurrentTabReady(): Boolean {
        // Only the lower bound is checked here; a position past the end is handled by fragmentAt's
        // fallback.
        return selectedPosition >= 0 && categories.isNotEmpty() && pagerAdapter?.currentCategories?.isNotEmpty().orFalse()
    }

    private fun buildTabs(args: HomeFragmentArgs?): List<HomeMultiCategoryModel>? {
        // With args, a single tab is built from their title, type and accessPoint (as alias). Null
        // args give null, so showTabs uses the view model's list.
        return args?.let {
            listOf(
                HomeMultiCategoryModel(
                    title = it.title,
                    type = it.type,
                    alias = it.accessPoint
                )
            )
        }
    }
    // -----------------------------
    // ViewModel observation
    // -----------------------------

    private fun observeViewModel(viewModel: HomeViewModel) {
        // Each observer is tied to viewLifecycleOwner, so it stops with the view and is added
        // again on the next onViewCreated.
        viewModel.uiState.also {
            observeAddressTitle(it)
            observeTipEvents(it)
            observeNavigationEvents(it)
            observeContentState(it)
            observeAppUpdate(it)
            observeTabsState(it)
            observeBadgeCount(it)
        }
    }

    private fun observeAddressTitle(stateViewModel: HomeViewState) {

        // The same formatted text goes to both title views, because updateHeaderState decides
        // which one is visible. A null address clears both texts and descriptions.
        stateViewModel.address.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val formattedAddress = textFormatterLazy.format(it)

                binding.subtitleText.text = formattedAddress
                binding.subtitleText.contentDescription =
                    getString(R.string.home_address_content_description, formattedAddress)

                binding.titleText.text = formattedAddress
                binding.titleText.contentDescription =
                    getString(R.string.home_address_content_description, formattedAddress)
            } else {
                binding.subtitleText.text = ""
                binding.subtitleText.contentDescription = ""
                binding.titleText.text = ""
                binding.titleText.contentDescription = ""
            }
        })
    }

    private fun observeTipEvents(stateViewModel: HomeViewState) {
        // Each emission opens a tip screen; a null driverUuid is sent as an empty string.
        stateViewModel.dialogTip.observe(viewLifecycleOwner, Observer { tip ->
            tipNavigator.showTipFragment(
                orderUuid = tip.orderUuid,
                restaurantName = tip.merchantName,
                restaurantUuid = tip.merchantUuid,
                accountUuid = tip.accountUuid,
                paymentOption = tip.paymentOption,
                customerName = tip.customerName,
                accessPoint = AccessPoint2.HOME,
                driverUuid = tip.driverUuid.orEmpty(),
                driverName = tip.driverName,
                driverPhoto = tip.driverPhotoUrl,
                driverType = tip.driverType
            )
        })
    }

    private fun observeNavigationEvents(stateViewModel: HomeViewState) {
        stateViewModel.actions.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is HomeAction.Empty -> setupNotificationGroup()
                is HomeAction.OpenDiscoveryPage -> discoveryPageNavigator.showDiscoveryPage(
                    PageId.PageIdById(action.listUuid),
                    listAccessPoint = ListAccessPoint.HOME,
                    tabOrigin = TabOrigin.Home
                )
            }.asExhaustive()
        })
    }

    private fun observeContentState(stateViewModel: HomeViewState) {
        stateViewModel.multiCategoriesState.observe(viewLifecycleOwner) {
            renderContentState(it)
        }
    }

    /**
     * Only true acts; false does not remove an update screen that is already shown.
     */
    private fun observeAppUpdate(stateViewModel: HomeViewState) {
        stateViewModel.selvoNorVisibility.observe(viewLifecycleOwner, Observer { shouldShow ->
            if (shouldShow) {
                appUpdateNavigator.onFragmentAction(
                    R.id.app_update_container,
                    childFragmentManager
                )
            }
        })
    }

    private fun observeTabsState(stateViewModel: HomeViewState) {
        stateViewModel.home.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                // Idle puts the screen back into loading and drops the loaded tabs; Ready builds
                // them.
                HomeState.Idle -> showLoading()
                is HomeState.Ready -> {
                    showTabs(state.homes)
                }
            }
        })
    }

    private fun observeBadgeCount(stateViewModel: HomeViewState){
        stateViewModel.unreadCount.observe(viewLifecycleOwner, Observer { counter ->
            with(binding.counterText) {
                // Always made visible, even for 0. Values above 9 are capped, so 12 shows "9+" and
                // 9 shows "9".
                isVisible = true
                text = if (counter > 9) "9+" else counter.toString()
            }
        })
    }

    private fun showLoading() {
        // The page is moved before resetTabs, so selectedPosition ends at -1 even if the move
        // reports a selection.
        binding.viewPager.setCurrentItem(0)
        binding.loadingView.isVisible = true
        binding.tabLayout.isVisible = false

        resetTabs()
    }

    private fun showTabs(homes: List<HomeMultiCategoryModel>) {
        val customCategories = buildTabs(fragmentArgs)
        // Args override the view model's list.
        categories = customCategories ?: homes

        binding.loadingView.isVisible = false
        pagerAdapter?.setCategories(categories)

        // Example: args present give one tab, so the tab row is hidden and swiping is off.
        val hasMultipleTabs = categories.size > 1
        binding.tabLayout.isVisible = hasMultipleTabs
        binding.viewPager.isUserInputEnabled = hasMultipleTabs
    }

    private fun resetTabs() {
        pagerAdapter?.clearCategories()
        selectedPosition = -1
        categories = emptyList()
    }
    // -----------------------------
    // Analytics / misc
    // -----------------------------

    private fun trackTabChange(previous: Int, next: Int) {
        // Out-of-range positions give null, so the first selection after a reset sends null
        // previous values.
        val prevCategory = getTabAt(previous)
        val nextCategory = getTabAt(next)

        // Nothing is tracked when the next category's type is null or blank.
        if (nextCategory?.type.isNullOrBlank().not()) {
            homeEventsRouter.trackTabNavigation(
                prevCategory?.type,
                prevCategory?.title,
                nextCategory?.type.orEmpty(),
                nextCategory?.title
            )
        }
    }

    private fun setupHeaderClicks() {

        val showAddressScreen = {
            addressNavigator.showAddressScreen(origin = NavigationSource.HOME)
        }

        binding.subtitleText.setOnClickListener { showAddressScreen() }
        binding.titleText.setOnClickListener { showAddressScreen() }

        // The click only reads isEnabled for its side effect: from a later tab it returns to the
        // first tab, and on the first tab it only queries the navigator.
        binding.primaryIcon.setOnClickListener { isEnabled }
        binding.secondaryIcon.setOnClickListener { isEnabled }
    }

    private fun dispatchHasSubtitle(hasSubtitle: Boolean) {
        viewModel.dispatchViewAction(HomeFeatureConfig.ConfigureHomeFeatures(hideFeatures = hasSubtitle))
    }

    private fun requestTabsLoad() {
        viewModel.dispatchViewAction(HomeFeatureConfig.Default)
    }

    fun selectCategory(category: HomeMultiCategoryIntentionModel) {
        val index = categories.indexOfFirst {
            // A category matches only when both title and alias are equal.
            it.title == category.title && it.alias == category.alias
        }
        val i: Int? = if (index < 0) null else index

        // An unknown category does nothing. A match scrolls smoothly, and the page callback that
        // follows runs the tracking.
        if (i != null) {
            binding.viewPager.setCurrentItem(i, true)
        }
    }

    /**
     * Read again from arguments on each access; null when there are no arguments or no value under
     * the key.
     */
    private val fragmentArgs: HomeFragmentArgs? get() = arguments?.getParcelable("ifood:fragment:arg")
}
