/*
 * Renders a merchant catalog screen and turns user input into actions for a shared view model.
 * When the view is created it attaches a card-stack RecyclerView, dispatches Init and then Start,
 * and observes the view-state LiveData. Those observers render the sections, tabs, header, logo
 * saturation and delivery-method header, and handleViewState sends one-shot events to navigators
 * and dialogs. Toolbar clicks, tab taps, scroll-detected categories and activity results return to
 * the view model through dispatchViewAction. The binding-backed lazy and lifecycle-aware
 * properties touch binding and viewLifecycleOwner, so they are read only once the view exists.
 * Behaviour splits on whether args.merchantFlowType is QUICK_COMMERCE.
 */
package br.com.miretec.ixreto.presentation

import accessibility.isAccessibilityTouchExplorationEnabled
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.getFragmentStatusBarHeight as statusBarHeight
import app.bag.BagOrigin
import app.common.orFalse
import dialog.simpleBottomDialog
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimatorTransactionSlide
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import br.com.miretec.ixreto.impl.R
import app.ui.bindings.LanviToFragmentBinding as IxreToFragmentBinding
import br.com.miretec.ixreto.presentation.categories.CatalogCategoriesWithAnimation
import br.com.miretec.ixreto.presentation.dialog.MenuListBottomDialogFragment
import br.com.miretec.ixreto.presentation.lanvito.LanviToDeliveryMethodStickyHeaderWithAnimation
import br.com.miretec.lifecycle.lifeCycleAware as lifecycleAware
import app.merchant5.MerchantType as BusinessType
import by.kirich1409.viewbindingdelegate.viewBinding
import app.quickadd.ClickListener
import app.campaign.navigation.CampaignNavigator
import app.campaign4.ContentPlacement
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import app.delivery.action.DeliveryMethodAction
import app.delivery.action.LanviToViewModel.Event as ViewState
import app.delivery.action.IxreToViewModel
import app.delivery.action.IxreToScreenArgs
import app.catalog.tabs.CatalogCategoriesViews
import app.catalog.tabs.CategoryScrollListener
import app.list2.ListResult
import app.order.commerce.CommerceType
import app.callbacks2.CompletionListener
import app.wiring2.BagBinder
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation
import delivery.navigation.DeliveryMethodsNavigationArgs
import app.deliverymethods.DeliveryMethodsTracker
import app.delivery3.DeliveryOption
import app.restaurant.menu.DefaultDialogCallbacks as DefaultDelegate
import app.restaurant.menu.DialogCallbacks
import app.colors.applyGrayscale
import app.colors.restoreColor as removeGrayscale
import app.delivery4.DeliveryMethodsResultHandler
import app.groceries.navigation.GroceriesSearchNavigator
import ui.appbar.AppBarFactory
import ui.appbar.AppBarListener
import app.express.CatalogHeaderMenuItem
import ui.image.loader.load
import app.ui.model.ImageSaturation
import image.transform.ImageTransformation
import kotlinx.coroutines.launch
import app.menu.options.MenuListArgs
import app.menu.options.MenuOption
import merchant.model.MerchantModel
import merchant.profile3.ProfileNavigator as MerchantProfileNavigator
import merchant.profile3.MerchantProfileParameter
import merchant.profile3.AccessPoint2 as ProfileMarket
import app.factory.payment.MerchantProfileSection
import navigation.Navigator2
import navigation.FeatureToggle
import app.analytics.di.OrderAccessPoint
import app.feature.er2.PixPendingDialogLauncher
import app.payment.navigation.PaymentNavigator as LanviToNavigator
import validation.fragmentArgs
import shoppinglist.navigation2.GroceriesNavigator
import shoppinglist.navigation2.ScreenMode
import shoppinglist.navigation2.AccessPoint2 as GroceriesAccessPoint
import alrenix.AccessPoint2 as ListDetailsAccessPoint
import app.ui.recycler.OffsetSmoothScroller
import ui.snackbar.SnackBarView
import app.tabs.selectTab
import tabs.TabLayoutUiModel
import app.collapsing.ViewFadeConfig
import app.ui.exhaustive
import app.ui.getLinearLayoutManager
import app.ui.setTintFromResource
import app.ui.shareText
import app.ui.viewext.setVisible
import app.ui.attrs.setTopPadding

/**
 * onMenuClick opens the header menu with REQUEST_CODE_HEADER_MENU_DIALOG, and navigateToMenu uses
 * REQUEST_CODE_DELIVERY_METHODS. The when in onActivityResult branches on the other codes, and
 * every code, whether matched or not, is also passed to groceriesDeliveryMethodsHandler.
 */
private const val REQUEST_CODE_HEADER_MENU_DIALOG = 328
private const val REQUEST_CODE_CHECKOUT_ACTION = 2322
private const val REQUEST_CODE_DELIVERY_METHODS_LIST = 126
private const val REQUEST_CODE_DELIVERY_METHODS_CONFIRM = 125
private const val REQUEST_CODE_DELIVERY_METHODS_SKIP = 124
private const val REQUEST_CODE_DELIVERY_METHODS = 9587

/**
 * All dependencies arrive through a constructor that takes arguments, so the Android framework
 * cannot recreate this fragment by itself; a FragmentFactory has to supply these arguments when it
 * is instantiated.
 */
class IxreToFragment constructor(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val deliveryMethodsNavigator: DeliveryMethodsFragmentNavigation,
    private val cardStackConfig: CardStackConfig,
    private val groceriesAppBarWithToolbarAnimatorFactory: AppBarFactory,
    private val campaignNavigator: CampaignNavigator,
    private val contextCardPaddingHandler: BagBinder,
    private val groceriesDeliveryMethodsHandler: DeliveryMethodsResultHandler,
    private val shoppingListHandler: GroceriesNavigator,
    private val pendingPixPaymentDialogBuilder: PixPendingDialogLauncher
) : Fragment(R.layout.groceries_catalog_fragment), AppBarListener, CompletionListener, FeatureToggle,
    DialogCallbacks, CategoryScrollListener.OnCategorySelectedListener {

    /**
     * These navigators are assigned from outside after construction. Reading one before it is set,
     * through search, profile navigation or the quick-commerce dialogs, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator
    lateinit var merchantProfileNavigator: MerchantProfileNavigator
    lateinit var lanviToNavigator: LanviToNavigator

    /**
     * handleBack goes through this handler, while onBackClick calls the same navigator directly.
     */
    private val navigatorHelper = BackNavigationHandler(navigator)
    /**
     * Supplies the answers for hidesNavigation and isBagVisible, so this object also decides
     * whether attachContextCardPadding binds anything.
     */
    private val delegate = DefaultDelegate
    /**
     * The view model is scoped to this fragment and built by the injected factory. Its viewState()
     * holds every LiveData that observeViewModel watches.
     */
    private val viewModel: IxreToViewModel by viewModels {
        viewModelProviderFactory
    }
    /**
     * Created on first read and bound to the fragment lifecycle; which animation is built depends
     * on args.merchantFlowType.
     */
    private val toolbarAnimation by lifecycleAware {
        createToolbarAnimation()
    }
    private val args: IxreToScreenArgs by fragmentArgs()
    /**
     * The index of the tab last reported by the tab callback, or -1 before any report. setupTabs
     * passes it back to setTabs, so a rebuilt tab row keeps its previous selection.
     */
    private var tabSelectedIndex: Int = -1
    /**
     * This flag is true by default. selectTab clears it just before a programmatic selection, and
     * the tab callback sets it again after checking it, so it covers exactly one selection.
     */
    private var isTabChangedByUser: Boolean = true
    /**
     * The layout is inflated from layoutInflater instead of the container. The view model's state
     * and this fragment, acting as header state, are bound on first access, which happens in
     * onCreateView.
     */
    private val binding by viewBinding { _: IxreToFragment ->
        IxreToFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@IxreToFragment.viewModel.viewState())
            setHeaderState(this@IxreToFragment)
        }
    }
    /**
     * The stack renders the cards through the injected config and uses the view model as its
     * delegate. setupCardStackRecycler attaches it, and the sections observer feeds it.
     */
    private val cardStack: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }
    /**
     * Reports the category under the scroll position back to this fragment through
     * onCategorySelected. It gets the same card list as the card stack, from the sections
     * observer.
     */
    private val scrollListener by lazy {
        CategoryScrollListener(this)
    }
    /**
     * Menu categories are shown unless touch exploration is on. With a null context the comparison
     * is null != true, which gives true. The toolbar state callback or updateTabs creates this
     * object on first use, and both run outside the quick-commerce flow; the scroll listener also
     * uses it.
     */
    private val catalogCategoriesWithAnimation by lifecycleAware {
        CatalogCategoriesWithAnimation(
            lifecycle = viewLifecycleOwner.lifecycle,
            catalogCategoriesViews = CatalogCategoriesViews(
                toolbar = binding.toolbarLayout.toolbarContainer,
                tabLayoutComponent = binding.tabLayout,
                recyclerView = binding.recyclerView
            ),
            shouldShowMenuCategories = context?.isAccessibilityTouchExplorationEnabled() != true
        )
    }
    /**
     * createLanviToToolbarAnimation creates this object. bindDeliveryMethod also reads it, so a
     * delivery-method emission creates it in either flow.
     */
    private val lanviToDeliveryMethodStickyHeaderWithAnimation by lifecycleAware {
        LanviToDeliveryMethodStickyHeaderWithAnimation(
            lifecycle = viewLifecycleOwner.lifecycle,
            recyclerView = binding.recyclerView,
            stickyHeaderView = binding.deliveryMethodView
        )
    }

    /**
     * Reading binding.root here triggers the lazy inflation described on binding; the inflater
     * argument is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * For the skip and confirm results, OpenDeliveryTime is dispatched before Skip or Confirm when
     * the extra is true. For example, a confirm result with open_delivery_time=true dispatches
     * OpenDeliveryTime and then Confirm. Null data leaves only Confirm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_HEADER_MENU_DIALOG -> handleStoreFavoriteResult(data)
            REQUEST_CODE_CHECKOUT_ACTION -> {
                // The result is used only when the extra is a ListResult; a null or differently
                // typed value dispatches nothing.
                val result = data?.extras?.get("CHECKOUT_ACTION_RESULT") as? ListResult
                if (result != null) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.ShoppingListCreated(result))
                }
            }
            REQUEST_CODE_DELIVERY_METHODS_SKIP -> {
                // Comparing with true turns a missing intent, missing extras or an absent key into
                // false.
                val openDeliveryTime = data?.extras?.getBoolean("open_delivery_time") == true
                if (openDeliveryTime) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.OpenDeliveryTime)
                }
                viewModel.dispatchViewAction(DeliveryMethodAction.Skip)
            }
            REQUEST_CODE_DELIVERY_METHODS_CONFIRM -> {
                val openDeliveryTime = data?.extras?.getBoolean("open_delivery_time") == true
                if (openDeliveryTime) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.OpenDeliveryTime)
                }
                viewModel.dispatchViewAction(DeliveryMethodAction.Confirm)
            }
            REQUEST_CODE_DELIVERY_METHODS_LIST -> {
                viewModel.dispatchViewAction(DeliveryMethodAction.Start)
            }
        }

        // This forwarding runs for every request code after the when, including
        // REQUEST_CODE_DELIVERY_METHODS, which only this handler processes. Its two callbacks map
        // the chosen mode or method back into view-model actions.
        groceriesDeliveryMethodsHandler.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
            updateSelectedDeliveryMethodMode = { viewModel.dispatchViewAction(DeliveryMethodAction.UpdateSelectedDeliveryMethodMode(it)) },
            updateSelectedDeliveryMethod = { viewModel.dispatchViewAction(DeliveryMethodAction.UpdateSelectedDeliveryMethod(it)) }
        )
    }

    /**
     * With null data the action becomes an empty string and isFavorite becomes false, and
     * handleProfileDeepLink matches the action against the menu ids.
     */
    private fun handleStoreFavoriteResult(data: Intent?) {
        val action = data?.getStringExtra("EXTRA_RESULT_ID")
        val isFavorite = data?.getBooleanExtra("EXTRA_RESULT_IS_FAVORITED", false).orFalse()
        handleProfileDeepLink(action.orEmpty(), isFavorite)
    }

    /**
     * Shows the handler's dialog for the event's input data and passes this fragment to the
     * handler.
     */
    private fun handleShoppingListAction(action: ViewState.OpenDeliveryMode) {
        groceriesDeliveryMethodsHandler.showEvneVoDialog(action.evneVoDialogInputData, this)
    }

    /**
     * Despite its name, this opens the delivery-methods screen for a result, with access point and
     * origin both set to MENU and the market merchant label as cuisine. The result comes back
     * under REQUEST_CODE_DELIVERY_METHODS.
     */
    private fun navigateToMenu(action: ViewState.OpenDeliveryTimeSlot) {
        deliveryMethodsNavigator.showDeliveryMethodsForResult(
            requestCode = REQUEST_CODE_DELIVERY_METHODS,
            navigationArgs = DeliveryMethodsNavigationArgs.DeliveryMethodsNavigationArgsLocal(
                accessPoint = DeliveryMethodsTracker.AccessPoint.MENU,
                originPoint = DeliveryMethodsTracker.Origin.MENU,
                deliveryMethodInputData = action.deliveryMethodInputData,
                isGroceriesExpressDelivery = action.isGroceriesExpressDelivery,
                cuisine = BusinessType.MARKET.label
            ),
            fragment = this
        )
    }

    /**
     * Scroll and tab listeners and the adapter are detached from the views before super, so those
     * views stop referencing scrollListener, cardStack and the tab callback. Idle is dispatched to
     * the view model last.
     */
    override fun onDestroyView() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        binding.tabLayout.clearOnTabSelectedListeners()
        super.onDestroyView()
        viewModel.dispatchViewAction(DeliveryMethodAction.Idle)
    }

    /**
     * Init and Start are dispatched before the observers are registered. LiveData delivers to
     * these observers only once the view lifecycle is started, so they still see the resulting
     * values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding factory already sets this owner; setting it again here keeps it on the
        // current view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setupCardStackRecycler()
        dispatchInitialState()
        observeViewModel()
        initToolbarAnimation()
        setupToolbarListeners()
        attachContextCardPadding(view)
        addScrollListener()
    }

    /**
     * Select and reselect only dispatch OnCatalogCategoriesClick when the selection was not programmatic;
     * afterwards the flag is set again so later selections count as user taps.
     */
    private fun setupTabSelectionListeners() {
        // One lambda serves both select and reselect. It records the index even for programmatic
        // selections, but it dispatches OnCatalogCategoriesClick only for user ones.
        val onTab = { sectionId: String?, index: Int ->
            tabSelectedIndex = index
            if (isTabChangedByUser) {
                viewModel.dispatchViewAction(DeliveryMethodAction.OnCatalogCategoriesClick(sectionId.orEmpty()))
            }
            isTabChangedByUser = true
        }
        binding.tabLayout.setOnTabSelectedCallbacks(onTabSelected = onTab, onTabReselected = onTab)
    }

    private fun initToolbarAnimation() {
        // Reading the property creates the toolbar animation
        toolbarAnimation
    }

    private fun setupCardStackRecycler() {
        cardStack.attachRecyclerView(binding.recyclerView)
    }

    /**
     * Padding is bound only when isBagVisible, which the delegate answers, is true. Otherwise the
     * view gets no bag-related padding.
     */
    private fun attachContextCardPadding(view: View) {
        if (isBagVisible()) {
            contextCardPaddingHandler.bind(
                view = view,
                lifeCycleOwner = viewLifecycleOwner
            )
        }
    }

    private fun initializePrivoNex() {
        // The campaign content is shown in privoNexContainer through childFragmentManager.
        // Launching on the view lifecycle scope cancels the call when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            campaignNavigator.showPrivoNex(
                binding.privoNexContainer.id,
                childFragmentManager,
                args.uuid,
                args.name,
                BusinessType.MARKET.label,
                ContentPlacement.GROCERIES
            )
        }
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Each profile entry sends a profile-section click and a header-menu click, then opens the
     * merchant profile at a fixed page: reviews 0, about 1, working hours 2, payment methods 3.
     * Share and favorite only dispatch actions. Any other action does nothing.
     */
    private fun handleProfileDeepLink(action: String, isFavorite: Boolean) {
        when (action) {
            MenuOption.STORE_PROFILE.menuId -> {
                dispatchProfileSection(MerchantProfileSection.ABOUT)
                dispatchProfileTab(CatalogHeaderMenuItem.PROFILE)
                openProfileTab(1)
            }
            MenuOption.PAYMENT_METHODS.menuId -> {
                dispatchProfileSection(MerchantProfileSection.PAYMENT_METHODS)
                dispatchProfileTab(CatalogHeaderMenuItem.PAYMENT_METHOD)
                openProfileTab(3)
            }
            MenuOption.EVALUATIONS.menuId -> {
                dispatchProfileSection(MerchantProfileSection.EVALUATION)
                dispatchProfileTab(CatalogHeaderMenuItem.REVIEWS)
                openProfileTab(0)
            }
            MenuOption.SCHEDULES.menuId -> {
                dispatchProfileSection(MerchantProfileSection.WORKING_HOURS)
                dispatchProfileTab(CatalogHeaderMenuItem.WORKING_HOURS)
                openProfileTab(2)
            }
            MenuOption.SHARE.menuId -> {
                viewModel.dispatchViewAction(DeliveryMethodAction.Share)
            }
            MenuOption.SAVE_FAVORITES.menuId -> {
                // The favorite flag comes unchanged from the menu dialog's result extra.
                viewModel.dispatchViewAction(DeliveryMethodAction.FavoriteToggle(shouldFavorite = isFavorite))
            }
        }
    }

    private fun dispatchProfileTab(tab: CatalogHeaderMenuItem) {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.SendClickExpressCatalogHeaderMenu(args.uuid, tab)
        )
    }

    /**
     * A missing merchant name is sent as an empty string; the merchant id always comes from
     * args.uuid.
     */
    private fun dispatchProfileSection(section: MerchantProfileSection) {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.MerchantProfileClick(
                merchantUuid = args.uuid,
                merchantName = args.name.orEmpty(),
                merchantProfileClickType = section
            )
        )
    }

    private fun showSuccessSnackbar(message: String) {
        SnackBarView.show(
            context = requireContext(),
            message = message,
            view = view,
            type = SnackBarView.SnackBarType.SUCCESS,
            gravity = 48
        )
    }

    /**
     * The toolbar background is white and the container gets a top padding equal to the status bar
     * height, so its content sits below the status bar. The search icon is tinted black.
     */
    private fun setupToolbar() {
        binding.toolbarLayout.run {
            toolbarContainer.background =
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
            val statusBarHeight = statusBarHeight()
            toolbarContainer.setTopPadding(statusBarHeight)
            searchIcon.setTintFromResource(R.color.black)
        }
    }

    private fun setupToolbarListeners() {
        // The fragment is bound as the toolbar layout's view model before the toolbar is styled.
        binding.toolbarLayout.setViewModel(this)
        setupToolbar()
    }

    /**
     * Listeners are cleared before setTabs so that rebuilding the tabs does not reach the old
     * callback, then fresh ones are attached. Before any selection the selected index passed is
     * -1.
     */
    private fun setupTabs(tabs: List<TabLayoutUiModel>) {
        binding.tabLayout.apply {
            clearOnTabSelectedListeners()
            setTabs(
                list = tabs,
                selectedIndex = tabSelectedIndex
            )
        }
        setupTabSelectionListeners()
    }

    /**
     * The choice is made once, on the first read of toolbarAnimation, based on merchantFlowType.
     */
    private fun createToolbarAnimation(): AppBarWithToolbarAnimatorTransactionSlide {
        return if (args.merchantFlowType == CommerceType.QUICK_COMMERCE) createLanviToToolbarAnimation()
        else createDefaultToolbarAnimation()
    }

    /**
     * When collapsed, the title, subtitle and search icon are shown; when expanded, the back
     * button, the logo in backIcon and the more icon. Each toolbar state change is passed to
     * catalogCategoriesWithAnimation, and the first change creates it.
     */
    private fun createDefaultToolbarAnimation(): AppBarWithToolbarAnimatorTransactionSlide {
        val toolbarBinding = binding.toolbarLayout
        return groceriesAppBarWithToolbarAnimatorFactory.createAppBar(
            binding = binding,
            lifecycle = viewLifecycleOwner.lifecycle,
            context = requireContext(),
            viewsToShowCollapsed = listOf(
                ViewFadeConfig(view = toolbarBinding.titleText),
                ViewFadeConfig(view = toolbarBinding.subtitleText),
                ViewFadeConfig(view = toolbarBinding.searchIcon, shouldHideWhenFinish = false)
            ),
            viewsToShowExpanded = listOf(
                ViewFadeConfig(view = toolbarBinding.backButton),
                ViewFadeConfig(view = toolbarBinding.backIcon, shouldHideWhenFinish = false),
                ViewFadeConfig(view = toolbarBinding.moreIcon, shouldHideWhenFinish = false)
            )
        ) { toolbarState -> catalogCategoriesWithAnimation.onToolbarStateChanged(toolbarState) }
    }

    /**
     * The quick-commerce toolbar shows the cart icon and divider and leaves backIcon out of the
     * expanded views. Its state callback is empty, so toolbar changes do not drive the category
     * animation.
     */
    private fun createLanviToToolbarAnimation(): AppBarWithToolbarAnimatorTransactionSlide {
        binding.toolbarLayout.cartIcon.setVisible(true)
        binding.toolbarLayout.divider.setVisible(true)
        // Reading the property creates the sticky delivery method header
        lanviToDeliveryMethodStickyHeaderWithAnimation
        val toolbarBinding = binding.toolbarLayout

        return groceriesAppBarWithToolbarAnimatorFactory.createAppBar(
            binding = binding,
            lifecycle = viewLifecycleOwner.lifecycle,
            context = requireContext(),
            viewsToShowCollapsed = listOf(
                ViewFadeConfig(view = toolbarBinding.titleText),
                ViewFadeConfig(view = toolbarBinding.subtitleText),
                ViewFadeConfig(view = toolbarBinding.searchIcon, shouldHideWhenFinish = false)
            ),
            viewsToShowExpanded = listOf(
                ViewFadeConfig(view = toolbarBinding.backButton),
                ViewFadeConfig(view = toolbarBinding.moreIcon, shouldHideWhenFinish = false)
            )
        ) { }
    }

    /**
     * Only the non-quick-commerce header shows the merchant name and logo. A logo with null
     * content, or no logo at all, falls back to R.drawable.ic_default.
     */
    private fun bindStoreHeader(merchantModel: MerchantModel) {
        if (args.merchantFlowType != CommerceType.QUICK_COMMERCE) {
            binding.toolbarLayout.run {
                titleText.text = merchantModel.name
                subtitleText.text = merchantModel.subTitleMerchant

                val logo = merchantModel.logoImageUrl
                if (logo?.content != null) {
                    backIcon.load(logo) {
                        setTransformation(ImageTransformation.NoTransformation)
                    }
                } else {
                    val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_default)
                    backIcon.setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * The click listener captures the state that was just rendered, so a click dispatches that
     * state even after later emissions, until the next bind replaces the listener. Each bind
     * resets the sticky header to position 0, passing false.
     */
    private fun bindDeliveryMethod(deliveryMethod: DeliveryMethodLanviToView.DeliveryState) {
        binding.deliveryMethodView.run {
            backgroundWhitRadius = false
            render(deliveryMethod)
            setOnClickListener {
                viewModel.dispatchViewAction(DeliveryMethodAction.DeliveryMethodLanviToClicked(deliveryMethod))
            }
        }
        lanviToDeliveryMethodStickyHeaderWithAnimation.setCurrentPosition(0, false)
    }

    /**
     * The trailing exhaustive makes the when an expression, so every event subtype has to be
     * listed. DismissSheet, CloseEvneVoAction and ShowEmptyState are deliberately ignored here.
     */
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.OpenShare -> shareText(
                getString(R.string.share_merchant_link, viewState.merchantName, viewState.merchantLink),
                getString(R.string.send_to)
            )
            is ViewState.ScrollToCatalogCategoriesSection -> selectTab(viewState.position)
            is ViewState.ScrollToSection -> smoothScrollToPosition(viewState.position)
            is ViewState.ShowPrivoNex -> initializePrivoNex()
            is ViewState.OpenDeliveryTimeSlot -> navigateToMenu(viewState)
            is ViewState.AddItemFromDifferentMerchant -> showCancelConfirmationDialog(viewState.clickQuickAddListener)
            is ViewState.OpenDeliveryMode -> handleShoppingListAction(viewState)
            is ViewState.OpenShoppingList -> openShoppingList(viewState.merchantId, viewState.bagOrigin)
            is ViewState.OpenLanviToClosed -> openMerchantInfo()
            is ViewState.HandleShoppingListCreated -> openFullCatalog(viewState.shoppingListPluginResult)
            is ViewState.OpenLanviToDralaFen -> openLanviToCatalog()
            is ViewState.OpenEvaluations -> openEvaluations()
            is ViewState.OpenHelp -> openHelp()
            is ViewState.ReloadCatalog, is ViewState.RetryLoad -> reload()
            is ViewState.DismissSheet, is ViewState.CloseEvneVoAction, is ViewState.ShowEmptyState -> Unit
            is ViewState.ShowPendingPixOrderAlert -> showPendingPixDialog(viewState)
        }.exhaustive
    }

    /**
     * Greys out or restores the logo in backIcon according to the merchant status; any other
     * saturation type leaves it unchanged.
     */
    private fun updateLogoLoading(imageSaturationType: ImageSaturation) {
        with(binding.toolbarLayout.backIcon) {
            when (imageSaturationType) {
                is ImageSaturation.GrayscaleImageSaturation -> applyGrayscale()
                is ImageSaturation.DefaultImageSaturation -> removeGrayscale()
                else -> Unit
            }
        }
    }

    /**
     * Outside quick commerce, each tab rebuild also resets the category animation to position 0,
     * passing false.
     */
    private fun updateTabs(categories: List<TabLayoutUiModel>) {
        setupTabs(categories)
        if (args.merchantFlowType != CommerceType.QUICK_COMMERCE) {
            catalogCategoriesWithAnimation.setSelectedPosition(0, false)
        }
    }

    /**
     * The event's quick-add listener, if any, runs before the pending-payment dialog is shown. The
     * access point is sent as the enum's name string.
     */
    private fun showPendingPixDialog(state: ViewState.ShowPendingPixOrderAlert) {
        state.clickQuickAddListener?.invoke()
        pendingPixPaymentDialogBuilder.show(
            pixPendingOrderDetail = state.pixPendingOrderDetail,
            accessPoint = OrderAccessPoint.CATALOG_ITEM.name,
            parentFragmentManager = parentFragmentManager
        )
    }

    private fun openLanviToCatalog() {
        lanviToNavigator.openLanviToDralaFenDialog(this, args.uuid)
    }

    private fun openHelp() {
        lanviToNavigator.openHelp(args.uuid)
    }

    private fun openEvaluations() {
        lanviToNavigator.openEvaluations(this, args.uuid)
    }

    private fun openMerchantInfo() {
        lanviToNavigator.openLanviToCloseMerchantDialog(this, args.uuid)
    }

    /**
     * Retry carries uuid, bagOrigin, restaurantAccessPoint and origin from args; merchantFlowType
     * is not passed.
     */
    private fun reload() {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.Retry(
                args.uuid,
                args.bagOrigin,
                args.restaurantAccessPoint,
                args.origin
            )
        )
    }

    /**
     * Shows the result message as a success snackbar, then opens the list details. A missing
     * delivery context defaults to PickupOption and a null listId becomes an empty string.
     */
    private fun openFullCatalog(result: ListResult) {
        showSuccessSnackbar(result.message)
        shoppingListHandler.openShoppingListDetailsFragment(
            listDescription = result.listName,
            merchantUuid = args.uuid,
            groceriesOrigin = args.bagOrigin,
            appTrackingId = null,
            deliveryContext = args.deliveryContext ?: DeliveryOption.PickupOption(),
            screenMode = ScreenMode.LIST_APPLICATION,
            accessPoint = ListDetailsAccessPoint.SHOPPING_LIST_BOTTOM_SHEET,
            listId = result.listId.orEmpty()
        )
    }

    /**
     * The positive button only dispatches Acknowledge. Both the negative button and onDismiss run
     * the given listener, so declining or dismissing the sheet continues the pending quick add.
     */
    private fun showCancelConfirmationDialog(positiveAction: ClickListener?) {
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            message(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick {
                    viewModel.dispatchViewAction(DeliveryMethodAction.Acknowledge)
                    it.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.no))
                onClick {
                    it.dismiss()
                    positiveAction?.invoke()
                }
            }
            onDismiss {
                it.dismiss()
                positiveAction?.invoke()
            }
        }.show(parentFragmentManager)
    }

    /**
     * The shopping list opens for a result with no request id; a missing delivery context falls
     * back to PickupOption.
     */
    private fun openShoppingList(merchantId: String, bagOrigin: BagOrigin) {
        shoppingListHandler.openShoppingListFragmentWithResult(
            fragment = this,
            merchantUuid = merchantId,
            bagOrigin = bagOrigin,
            requestId = null,
            deliveryContext = args.deliveryContext ?: DeliveryOption.PickupOption(),
            accessPoint = GroceriesAccessPoint.GROCERIES_HOME
        )
    }

    private fun observeViewModel() {
        val viewState = viewModel.viewState()
        viewState.timeSlots.observe(viewLifecycleOwner) {
            // Only the merchant status's image saturation is used from this value, to update the
            // logo.
            updateLogoLoading(it.groceriesMenuMerchantStatus.imageSaturation)
        }
        // Both consumers get the same card list, so the categories detected while scrolling match
        // the rendered cards.
        viewState.sections.observe(viewLifecycleOwner) { cardList ->
            cardStack.updateItems(cardList)
            scrollListener.setCategories(cardList)
        }
        viewState.cartState.observe(viewLifecycleOwner) {
            // Start is dispatched every time the merchant value is emitted, before the
            // header is bound.
            viewModel.dispatchViewAction(DeliveryMethodAction.Start)
            bindStoreHeader(it)
        }
        viewState.events.observe(viewLifecycleOwner, Observer { handleViewState(it) })
        // Tabs are rebuilt on every emission, which also resets their listeners and position.
        viewState.catalogItems.observe(viewLifecycleOwner) { categories ->
            val context = context
            // Tabs are not set up while touch exploration is enabled
            if (context != null && !context.isAccessibilityTouchExplorationEnabled()) {
                updateTabs(categories)
            }
        }
        viewState.deliveryMethodState.observe(viewLifecycleOwner) {
            bindDeliveryMethod(it)
        }
        // Each isSuccess emission can dispatch SetInitialTab again.
        viewState.isSuccess.observe(viewLifecycleOwner) {
            onContentDisplayedChanged(it)
        }
    }

    /**
     * Init carries the arguments, including merchantFlowType, and Start follows it immediately.
     */
    private fun dispatchInitialState() {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.Init(
                args.uuid,
                args.bagOrigin,
                args.restaurantAccessPoint,
                args.origin,
                args.merchantFlowType
            )
        )
        viewModel.dispatchViewAction(DeliveryMethodAction.Start)
    }

    /**
     * Null counts as false. SetInitialTab is sent only when content is displayed and the arguments
     * carry a category item id.
     */
    private fun onContentDisplayedChanged(contentIsDisplayed: Boolean?) {
        if (contentIsDisplayed.orFalse()) {
            args.categoryItemId?.let { viewModel.dispatchViewAction(DeliveryMethodAction.SetInitialTab(it)) }
        }
    }

    /**
     * Scroll-driven category changes dispatch OnCatalogCategoriesChanged, while tab taps dispatch
     * OnCatalogCategoriesClick, so the view model can tell them apart.
     */
    override fun onCategorySelected(sectionId: String) {
        viewModel.dispatchViewAction(DeliveryMethodAction.OnCatalogCategoriesChanged(cardId = sectionId))
    }

    /**
     * The flag is cleared first so the tab callback, for either select or reselect, records the
     * index without dispatching a click.
     */
    private fun selectTab(tabIndex: Int) {
        isTabChangedByUser = false
        binding.tabLayout.selectTab(tabIndex)
    }

    private fun openProfileTab(tab: Int) {
        merchantProfileNavigator.navigate(
            MerchantProfileParameter(
                merchantId = args.uuid,
                currentPage = tab,
                accessPoint = ProfileMarket.MARKET
            )
        )
    }

    /**
     * The offset is computed when the scroller asks for it, as the toolbar height minus the list's
     * top padding. For example, a 200 px toolbar and 56 px padding leave the target 144 px below
     * the top. Nothing scrolls when getLinearLayoutManager returns null.
     */
    private fun smoothScrollToPosition(position: Int) {
        binding.recyclerView.getLinearLayoutManager()?.let { lm ->
            val offsetSmoothScroller = OffsetSmoothScroller(requireContext(), {
                binding.toolbarLayout.root.height - binding.recyclerView.paddingTop
            })
            offsetSmoothScroller.targetPosition = position
            lm.startSmoothScroll(offsetSmoothScroller)
        }
    }

    /**
     * Same profile navigation as the STORE_PROFILE menu entry, but it sends the catalog-header
     * click instead of the header-menu click, and only after navigating.
     */
    override fun onTitleClick() {
        dispatchProfileSection(MerchantProfileSection.ABOUT)
        openProfileTab(1)
        viewModel.dispatchViewAction(DeliveryMethodAction.SendClickExpressCatalogHeader(args.uuid))
    }

    /**
     * isLanviTo is true only when the enum constant's name is exactly QUICK_COMMERCE. A missing
     * delivery context falls back to PickupOption.
     */
    override fun onSearchClick() {
        groceriesSearchNavigator.openGroceriesSearchScreen(
            merchantUuid = args.uuid,
            bagOrigin = args.bagOrigin,
            deliveryContext = args.deliveryContext ?: DeliveryOption.PickupOption(),
            isLanviTo = args.merchantFlowType.name == "QUICK_COMMERCE"
        )
    }

    /**
     * The dialog starts from the current favorite flag, with a missing feedback value read as
     * false. Its choice comes back through onActivityResult under REQUEST_CODE_HEADER_MENU_DIALOG.
     */
    override fun onMenuClick() {
        MenuListBottomDialogFragment.show(
            parentFragmentManager,
            this,
            REQUEST_CODE_HEADER_MENU_DIALOG,
            MenuListArgs(viewModel.viewState().feedback.value?.isFavorite.orFalse())
        )
    }

    /**
     * Completion reloads with the same arguments used for Init, apart from the commerce type,
     * which Retry keeps from Init.
     */
    override fun onComplete() {
        reload()
    }

    override fun handleBack(): Boolean = navigatorHelper.handleBack()
    override fun hidesNavigation(): Boolean = delegate.hidesNavigation()

    /**
     * Toolbar back calls the navigator directly, without going through navigatorHelper.
     */
    override fun onBackClick() {
        navigator.navigateBack()
    }

    override fun isBagVisible(): Boolean = delegate.isBagVisible()
}
