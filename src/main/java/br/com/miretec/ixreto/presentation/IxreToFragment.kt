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
import backnavigation.statusBarHeight
import app.bag.BagOrigin
import booleanextensions.orFalse
import dialog.simpleBottomDialog
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimatorTransactionSlide
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import br.com.miretec.ixreto.impl.R
import br.com.miretec.ixreto.impl.databinding.IxreToFragmentBinding
import br.com.miretec.ixreto.presentation.categories.CatalogCategoriesWithAnimation
import br.com.miretec.ixreto.presentation.dialog.MenuListBottomDialogFragment
import br.com.miretec.ixreto.presentation.lanvito.LanviToDeliveryMethodStickyHeaderWithAnimation
import br.com.miretec.lifecycle.lifecycleAware
import business.BusinessType
import by.kirich1409.viewbindingdelegate.viewBinding
import app.quickadd.ClickListener
import app.campaign.navigation.CampaignNavigator
import app.campaign4.ContentPlacement
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import cardstack.cardStack
import app.delivery.action.DeliveryMethodAction
import catalog.IxreToState.ViewState
import app.delivery.action.IxreToViewModel
import app.catalog.tabs.CatalogCategoriesViews
import app.catalog.tabs.CategoryScrollListener
import app.list2.ListResult
import app.order.commerce.CommerceType
import app.callbacks2.CompletionListener
import contextcard.ContextCardPaddingHandler
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation
import delivery.navigation.DeliveryMethodsNavigationArgs
import app.deliverymethods.DeliveryMethodsTracker
import app.delivery3.DeliveryOption
import dialogcallbacks.DefaultDelegate
import dialogcallbacks.DialogCallbacks
import grayscale.applyGrayscale
import grayscale.removeGrayscale
import app.delivery4.DeliveryMethodsResultHandler
import app.groceries.navigation.GroceriesSearchNavigator
import ui.appbar.AppBarFactory
import ui.appbar.AppBarListener
import app.express.CatalogHeaderMenuItem
import imageloading.load
import app.ui.model.ImageSaturation
import image.transform.ImageTransformation
import kotlinx.coroutines.launch
import app.menu.options.MenuListArgs
import app.menu.options.MenuOption
import merchant.model.MerchantModel
import merchantprofile.MerchantProfileNavigator
import merchantprofile.ProfileMarket
import merchantprofile.ProfileParameter
import app.factory.payment.MerchantProfileSection
import navigation.AppNavigator
import navigation.FeatureToggle
import app.analytics.di.OrderAccessPoint
import app.feature.er2.PixPendingDialogLauncher
import lanvito.LanviToNavigator
import screenargs.fragmentArgs
import shoppinglist.ShoppingListHandler
import app.ui.recycler.OffsetSmoothScroller
import ui.snackbar.SnackBarView
import tabextensions.selectTabAt
import tabs.TabLayoutUiModel
import app.collapsing.ViewFadeConfig
import uiextensions.exhaustive
import uiextensions.linearLayoutManager
import uiextensions.setTintFromResource
import uiextensions.shareText
import viewextensions.setVisible
import viewextensions.topPadding

private const val REQUEST_CODE_HEADER_MENU_DIALOG = 328
private const val REQUEST_CODE_CHECKOUT_ACTION = 2322
private const val REQUEST_CODE_DELIVERY_METHODS_LIST = 126
private const val REQUEST_CODE_DELIVERY_METHODS_CONFIRM = 125
private const val REQUEST_CODE_DELIVERY_METHODS_SKIP = 124
private const val REQUEST_CODE_DELIVERY_METHODS = 9587

class IxreToFragment constructor(
    private val navigator: AppNavigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val deliveryMethodsNavigator: DeliveryMethodsFragmentNavigation,
    private val cardStackConfig: CardStackConfig,
    private val groceriesAppBarWithToolbarAnimatorFactory: AppBarFactory,
    private val campaignNavigator: CampaignNavigator,
    private val contextCardPaddingHandler: ContextCardPaddingHandler,
    private val groceriesDeliveryMethodsHandler: DeliveryMethodsResultHandler,
    private val shoppingListHandler: ShoppingListHandler,
    private val pendingPixPaymentDialogBuilder: PixPendingDialogLauncher
) : Fragment(R.layout.groceries_catalog_fragment), AppBarListener, CompletionListener, FeatureToggle,
    DialogCallbacks, CategoryScrollListener.OnCategorySelectedListener {

    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator
    lateinit var merchantProfileNavigator: MerchantProfileNavigator
    lateinit var lanviToNavigator: LanviToNavigator

    private val navigatorHelper = BackNavigationHandler(navigator)
    private val delegate = DefaultDelegate
    private val viewModel: IxreToViewModel by viewModels {
        viewModelProviderFactory
    }
    /**
     * Created on first read and bound to the fragment lifecycle; which animation is built depends
     * on args.origin.
     */
    private val toolbarAnimation by lifecycleAware(this) {
        createToolbarAnimation()
    }
    private val args: IxreToScreenArgs by fragmentArgs()
    /**
     * -1 until the user or a reselect sets a tab; passed as the default index whenever tabs are
     * rebuilt, so a rebuild keeps the last selected tab.
     */
    private var tabSelectedIndex: Int = -1
    /**
     * Cleared only by selectTab, so a programmatic selection driven by the view model is not
     * reported back as a user category click.
     */
    private var isTabChangedByUser: Boolean = false
    /**
     * The binding is inflated lazily on first access and shares the fragment's view lifecycle
     * owner; onCreateView returns its root.
     */
    private val binding by viewBinding { _: IxreToFragment ->
        IxreToFragmentBinding.inflate(layoutInflater).apply {
            // Also set in onViewCreated, since the binding may be created before the view
            // lifecycle owner is available to it.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@IxreToFragment.viewModel.viewState()
            headerState = this@IxreToFragment
        }
    }
    private val cardStack: CardStack by lazy {
        cardStack {
            config { cardStackConfig }
            actionHandler { viewModel }
        }
    }
    private val scrollListener by lazy {
        CategoryScrollListener(this)
    }
    private val catalogCategoriesWithAnimation by lifecycleAware(this) {
        CatalogCategoriesWithAnimation(
            lifecycle = viewLifecycleOwner.lifecycle,
            views = CatalogCategoriesViews(
                toolbar = binding.toolbar.ixreToToolbarContainer,
                tabs = binding.tabs,
                recycler = binding.list
            ),
            shouldAllowAutoScrollCategories = context?.isAccessibilityTouchExplorationEnabled() != true
        )
    }
    private val lanviToDeliveryMethodStickyHeaderWithAnimation by lifecycleAware(this) {
        LanviToDeliveryMethodStickyHeaderWithAnimation(
            lifecycle = viewLifecycleOwner.lifecycle,
            recyclerView = binding.list,
            deliveryMethodCardStack = binding.deliveryMethodView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_HEADER_MENU_DIALOG -> handleStoreFavoriteResult(data)
            REQUEST_CODE_CHECKOUT_ACTION -> {
                // The extra is cast safely; a missing extra or one of another type is dropped and
                // no ShoppingListCreated action is sent.
                val result = data?.extras?.get("CHECKOUT_ACTION_RESULT") as? ListResult
                if (result != null) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.ShoppingListCreated(result))
                }
            }
            REQUEST_CODE_DELIVERY_METHODS_SKIP -> {
                // A missing extra or a null intent reads as false, so the delivery-time action is
                // only dispatched when the flag is explicitly true.
                val openDeliveryTime = data?.extras?.getBoolean("open_delivery_time") == true
                // OpenDeliveryTime is dispatched before Skip, so the view model sees the
                // delivery-time request before the skip itself.
                if (openDeliveryTime) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.OpenDeliveryTime)
                }
                viewModel.dispatchViewAction(DeliveryMethodAction.Skip)
            }
            REQUEST_CODE_DELIVERY_METHODS_CONFIRM -> {
                val openDeliveryTime = data?.extras?.getBoolean("open_delivery_time") == true
                // Same order as the skip branch: the delivery-time request goes out before
                // Confirm.
                if (openDeliveryTime) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.OpenDeliveryTime)
                }
                viewModel.dispatchViewAction(DeliveryMethodAction.Confirm)
            }
            REQUEST_CODE_DELIVERY_METHODS_LIST -> {
                viewModel.dispatchViewAction(DeliveryMethodAction.StoreLoaded)
            }
        }

        // Runs after the request-code switch for every result, so the delivery-methods handler
        // also sees codes already handled above; its callbacks dispatch their own selected mode or
        // method.
        groceriesDeliveryMethodsHandler.handleActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
            onDeliveryOptionChecked = { viewModel.dispatchViewAction(DeliveryMethodAction.UpdateSelectedDeliveryMode(it)) },
            onDeliveryMethodChecked = { viewModel.dispatchViewAction(DeliveryMethodAction.UpdateSelectedDeliveryMethod(it)) }
        )
    }

    private fun handleStoreFavoriteResult(data: Intent?) {
        val action = data?.getStringExtra("EXTRA_RESULT_ID")
        // A null intent yields false through orFalse rather than null.
        val isFavorite = data?.getBooleanExtra("EXTRA_RESULT_IS_FAVORITED", false).orFalse()
        // A null id becomes an empty string, which matches no menu option, so nothing is
        // dispatched.
        handleProfileDeepLink(action.orEmpty(), isFavorite)
    }

    private fun handleShoppingListAction(action: ViewState.ShowDeliveryMethods) {
        groceriesDeliveryMethodsHandler.showDeliveryMethods(action.arguments, this)
    }

    private fun navigateToMenu(action: ViewState.OpenDeliveryMethods) {
        deliveryMethodsNavigator.openDeliveryMethods(
            requestCode = REQUEST_CODE_DELIVERY_METHODS,
            arguments = DeliveryMethodsNavigationArgs.Local(
                accessPoint = DeliveryMethodsTracker.AccessPoint2.MENU,
                origin = DeliveryMethodsTracker.Origin.MENU,
                merchantUUID = action.merchantUuid,
                merchantName = action.merchantName,
                businessType = BusinessType.MARKET.value
            ),
            fragment = this
        )
    }

    /**
     * Scroll and tab listeners and the adapter are detached before the view is destroyed so the
     * list no longer references this fragment's callbacks.
     */
    override fun onDestroyView() {
        binding.list.clearOnScrollListeners()
        binding.list.adapter = null
        binding.tabs.clearOnTabSelectedListeners()
        super.onDestroyView()
        // Idle is dispatched after the view is torn down so the view model stops pushing one-off
        // actions to a dead view.
        viewModel.dispatchViewAction(DeliveryMethodAction.Idle)
    }

    /**
     * Init and Start are dispatched before observers are attached, and the toolbar animation is
     * created before its listeners are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
     * Reselect only dispatches CategoryTabClick when the preceding selection was not programmatic;
     * afterwards the flag is set again so later reselects count as user taps.
     */
    private fun setupTabSelectionListeners() {
        binding.tabs.setTabListeners(
            onSelected = { _, index ->
                isTabChangedByUser = true
                tabSelectedIndex = index
            },
            onReselected = { sectionId, index ->
                tabSelectedIndex = index
                if (isTabChangedByUser) {
                    viewModel.dispatchViewAction(DeliveryMethodAction.CategoryTabClick(sectionId.orEmpty()))
                }
                isTabChangedByUser = true
            }
        )
    }

    private fun initToolbarAnimation() {
        // Reading the property creates the toolbar animation
        toolbarAnimation
    }

    private fun setupCardStackRecycler() {
        cardStack.attach(recyclerView = binding.list)
    }

    private fun attachContextCardPadding(view: View) {
        if (isContextCardEnabled()) {
            contextCardPaddingHandler.applyPadding(
                rootView = view,
                lifecycleOwner = viewLifecycleOwner
            )
        }
    }

    private fun initializePrivoNex() {
        viewLifecycleOwner.lifecycleScope.launch {
            campaignNavigator.showPrivoNex(
                binding.privoNexContainer.id,
                childFragmentManager,
                args.uuid,
                args.name,
                BusinessType.MARKET.value,
                ContentPlacement.GROCERIES
            )
        }
    }

    private fun addScrollListener() {
        binding.list.addOnScrollListener(scrollListener)
    }

    /**
     * Each profile entry dispatches the section action, then the tab action, then opens the
     * profile at a fixed tab index; the indices 0 to 3 are what the profile screen receives for
     * reviews, about, working hours and payment methods as mapped here.
     */
    private fun handleProfileDeepLink(action: String, isFavorite: Boolean) {
        // Unknown actions, including the empty string, fall through with no effect.
        when (action) {
            MenuOption.STORE_PROFILE.value -> {
                dispatchProfileSection(MerchantProfileSection.ABOUT)
                dispatchProfileTab(CatalogHeaderMenuItem.PROFILE)
                openProfileTab(1)
            }
            MenuOption.PAYMENT_METHODS.value -> {
                dispatchProfileSection(MerchantProfileSection.PAYMENT_METHODS)
                dispatchProfileTab(CatalogHeaderMenuItem.PAYMENT_METHOD)
                openProfileTab(3)
            }
            MenuOption.EVALUATIONS.value -> {
                dispatchProfileSection(MerchantProfileSection.EVALUATION)
                dispatchProfileTab(CatalogHeaderMenuItem.REVIEWS)
                openProfileTab(0)
            }
            MenuOption.SCHEDULES.value -> {
                dispatchProfileSection(MerchantProfileSection.WORKING_HOURS)
                dispatchProfileTab(CatalogHeaderMenuItem.WORKING_HOURS)
                openProfileTab(2)
            }
            MenuOption.SHARE.value -> {
                viewModel.dispatchViewAction(DeliveryMethodAction.Share)
            }
            MenuOption.SAVE_FAVORITES.value -> {
                viewModel.dispatchViewAction(DeliveryMethodAction.FavoriteToggle(isFavorite = isFavorite))
            }
        }
    }

    private fun dispatchProfileTab(tab: CatalogHeaderMenuItem) {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.MenuItemClick(args.uuid, tab)
        )
    }

    private fun dispatchProfileSection(section: MerchantProfileSection) {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.MerchantProfileClick(
                merchantId = args.uuid,
                merchantName = args.name.orEmpty(),
                section = section
            )
        )
    }

    /**
     * Gravity 48 is the top value in Android's Gravity constants, so the snackbar appears at the
     * top.
     */
    private fun showSuccessSnackbar(message: String) {
        SnackBarView.show(
            context = requireContext(),
            message = message,
            anchorView = view,
            snackBarType = SnackBarView.SnackBarType.SUCCESS,
            gravity = 48
        )
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            ixreToToolbarContainer.background =
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
            val statusBarHeight = statusBarHeight()
            ixreToToolbarContainer.topPadding = statusBarHeight
            ixreToToolbarSearchButton.setTintFromResource(R.color.black)
        }
    }

    private fun setupToolbarListeners() {
        binding.toolbar.listener = this
        setupToolbar()
    }

    private fun setupTabs(tabs: List<TabLayoutUiModel>) {
        binding.tabs.apply {
            // Listeners are removed before setting tabs so that building the tabs does not fire
            // the old callbacks; new ones are added afterwards.
            clearOnTabSelectedListeners()
            setTabs(
                tabs = tabs,
                defaultIndex = tabSelectedIndex
            )
        }
        setupTabSelectionListeners()
    }

    private fun createToolbarAnimation(): AppBarWithToolbarAnimatorTransactionSlide {
        // Quick commerce gets its own toolbar without the logo fade and with the sticky delivery
        // method header; every other origin uses the default animation.
        return if (args.origin == CommerceType.QUICK_COMMERCE) createLanviToToolbarAnimation()
        else createDefaultToolbarAnimation()
    }

    private fun createDefaultToolbarAnimation(): AppBarWithToolbarAnimatorTransactionSlide {
        val toolbarBinding = binding.toolbar
        return groceriesAppBarWithToolbarAnimatorFactory.create(
            binding = binding,
            lifecycle = viewLifecycleOwner.lifecycle,
            context = requireContext(),
            textList = listOf(
                ViewFadeConfig(view = toolbarBinding.ixreToTitle),
                ViewFadeConfig(view = toolbarBinding.ixreToSubtitle),
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarSearchButton, showWhenFull = true)
            ),
            imageList = listOf(
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarBackBackground),
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarLogoContainer, showWhenFull = true),
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarDotsBackground, showWhenFull = true)
            )
        ) { toolbarState -> catalogCategoriesWithAnimation.onToolbarStateChanged(toolbarState) }
    }

    private fun createLanviToToolbarAnimation(): AppBarWithToolbarAnimatorTransactionSlide {
        binding.toolbar.ixreToToolbarLogoExpressContainer.setVisible(true)
        binding.toolbar.divider.setVisible(true)
        // Reading the property creates the sticky delivery method header
        lanviToDeliveryMethodStickyHeaderWithAnimation
        val toolbarBinding = binding.toolbar

        return groceriesAppBarWithToolbarAnimatorFactory.create(
            binding = binding,
            lifecycle = viewLifecycleOwner.lifecycle,
            context = requireContext(),
            textList = listOf(
                ViewFadeConfig(view = toolbarBinding.ixreToTitle),
                ViewFadeConfig(view = toolbarBinding.ixreToSubtitle),
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarSearchButton, showWhenFull = true)
            ),
            imageList = listOf(
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarBackBackground),
                ViewFadeConfig(view = toolbarBinding.ixreToToolbarDotsBackground, showWhenFull = true)
            )
        ) { }
    }

    private fun bindStoreHeader(merchantModel: MerchantModel) {
        // Quick commerce does not show the merchant title, subtitle or logo in the toolbar.
        if (args.origin != CommerceType.QUICK_COMMERCE) {
            binding.toolbar.run {
                ixreToTitle.text = merchantModel.title
                ixreToSubtitle.text = merchantModel.subtitle

                val logo = merchantModel.logo
                // With no logo URL the default drawable is shown instead of leaving the previous
                // image.
                if (logo?.url != null) {
                    ixreToToolbarLogoContainer.load(logo) {
                        transform(ImageTransformation.None)
                    }
                } else {
                    val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_default)
                    ixreToToolbarLogoContainer.setImageDrawable(drawable)
                }
            }
        }
    }

    private fun bindDeliveryMethod(deliveryMethod: DeliveryMethodLanviToView.DeliveryState) {
        binding.deliveryMethodView.run {
            setBackgroundWhitRadius(false)
            bind(deliveryMethod)
            setOnClickListener {
                viewModel.dispatchViewAction(DeliveryMethodAction.DeliveryMethodLanviToClick(deliveryMethod))
            }
        }
        // Each new delivery state resets the sticky header to offset 0 without animation.
        lanviToDeliveryMethodStickyHeaderWithAnimation.animateTo(0, false)
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.ShareLink -> shareText(
                requireActivity(),
                getString(R.string.share_merchant_link, viewState.merchantName, viewState.merchantLink),
                getString(R.string.send_to)
            )
            is ViewState.ScrollToCatalogCategoriesSection -> selectTab(viewState.position)
            is ViewState.ScrollToSection -> smoothScrollToPosition(viewState.position)
            is ViewState.ShowPrivoNex -> initializePrivoNex()
            is ViewState.OpenDeliveryMethods -> navigateToMenu(viewState)
            is ViewState.ShowBagChangeAlert -> showCancelConfirmationDialog(viewState.callback)
            is ViewState.ShowDeliveryMethods -> handleShoppingListAction(viewState)
            is ViewState.OpenShoppingList -> openShoppingList(viewState.merchantId, viewState.bagOrigin)
            is ViewState.OpenMerchantInfo -> openMerchantInfo()
            is ViewState.HandleShoppingListCreated -> openFullCatalog(viewState.result)
            is ViewState.OpenLanviToCatalog -> openLanviToCatalog()
            is ViewState.OpenEvaluations -> openEvaluations()
            is ViewState.OpenHelp -> openHelp()
            is ViewState.ShowPendingPixOrderAlert -> showPendingPixDialog(viewState)
        }.exhaustive
    }

    private fun updateLogoLoading(imageSaturationType: ImageSaturation) {
        with(binding.toolbar.ixreToToolbarLogoContainer) {
            when (imageSaturationType) {
                is ImageSaturation.Grayscale -> applyGrayscale()
                is ImageSaturation.Default -> removeGrayscale()
                else -> Unit
            }
        }
    }

    private fun updateTabs(categories: List<TabLayoutUiModel>) {
        setupTabs(categories)
        // The first category is selected without animation after tabs are rebuilt, except for
        // quick commerce.
        if (args.origin != CommerceType.QUICK_COMMERCE) {
            catalogCategoriesWithAnimation.selectCategory(0, false)
        }
    }

    private fun showPendingPixDialog(state: ViewState.ShowPendingPixOrderAlert) {
        // The callback runs before the dialog opens.
        state.callback?.invoke()
        pendingPixPaymentDialogBuilder.show(
            pixOrderDetail = state.pixOrderDetail,
            origin = OrderAccessPoint.CATALOG_ITEM.name,
            fragmentManager = parentFragmentManager
        )
    }

    private fun openLanviToCatalog() {
        lanviToNavigator.openCatalog(this, args.uuid)
    }

    private fun openHelp() {
        lanviToNavigator.openHelp(args.uuid)
    }

    private fun openEvaluations() {
        lanviToNavigator.openEvaluations(this, args.uuid)
    }

    private fun openMerchantInfo() {
        lanviToNavigator.openMerchantInfo(this, args.uuid)
    }

    private fun reload() {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.Reload(
                args.uuid,
                args.bagOrigin,
                args.merchantFlowType,
                args.restaurantAccessPoint
            )
        )
    }

    private fun openFullCatalog(result: ListResult) {
        showSuccessSnackbar(result.message)
        shoppingListHandler.handleCheckoutResult(
            merchantId = args.uuid,
            bagOrigin = args.bagOrigin,
            listResult = result,
            deliveryOption = args.deliveryOption ?: DeliveryOption.PickupOption(),
            fragment = this
        )
    }

    /**
     * The positive button confirms the bag change; both the negative button and a dismiss run the
     * passed action, so closing the dialog counts as declining.
     */
    private fun showCancelConfirmationDialog(positiveAction: ClickListener?) {
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            message(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick {
                    viewModel.dispatchViewAction(DeliveryMethodAction.ConfirmBagChange)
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

    private fun openShoppingList(merchantId: String, bagOrigin: BagOrigin) {
        shoppingListHandler.openShoppingList(merchantId, bagOrigin, this)
    }

    private fun observeViewModel() {
        val viewState = viewModel.viewState()
        viewState.logoState.observe(viewLifecycleOwner) {
            updateLogoLoading(it.logo.imageSaturation)
        }
        viewState.cards.observe(viewLifecycleOwner) { cardList ->
            cardStack.submitList(cardList)
            scrollListener.updateCards(cardList)
        }
        viewState.merchant.observe(viewLifecycleOwner) {
            // StoreLoaded is dispatched every time the merchant value is emitted, before the
            // header is bound.
            viewModel.dispatchViewAction(DeliveryMethodAction.StoreLoaded)
            bindStoreHeader(it)
        }
        viewState.action.observe(viewLifecycleOwner, Observer { handleViewState(it) })
        viewState.categories.observe(viewLifecycleOwner) { categories ->
            val context = context
            // Tabs are not set up while touch exploration is enabled
            if (context != null && !context.isAccessibilityTouchExplorationEnabled()) {
                updateTabs(categories)
            }
        }
        viewState.deliveryMethod.observe(viewLifecycleOwner) {
            bindDeliveryMethod(it)
        }
        viewState.contentDisplayed.observe(viewLifecycleOwner) {
            onContentDisplayedChanged(it)
        }
    }

    private fun dispatchInitialState() {
        viewModel.dispatchViewAction(
            DeliveryMethodAction.Init(
                args.uuid,
                args.bagOrigin,
                args.merchantFlowType,
                args.restaurantAccessPoint,
                args.origin
            )
        )
        viewModel.dispatchViewAction(DeliveryMethodAction.Start)
    }

    private fun onContentDisplayedChanged(contentIsDisplayed: Boolean?) {
        // A null value counts as not displayed; the initial tab is only requested when content is
        // shown and a category id was passed in.
        if (contentIsDisplayed.orFalse()) {
            args.categoryId?.let { viewModel.dispatchViewAction(DeliveryMethodAction.SetInitialTab(it)) }
        }
    }

    override fun onSectionChanged(sectionId: String) {
        viewModel.dispatchViewAction(DeliveryMethodAction.CategorySelected(sectionId = sectionId))
    }

    private fun selectTab(tabIndex: Int) {
        isTabChangedByUser = false
        binding.tabs.selectTabAt(tabIndex)
    }

    private fun openProfileTab(tab: Int) {
        merchantProfileNavigator.open(
            ProfileParameter(
                merchantUuid = args.uuid,
                tab = tab,
                source = ProfileMarket.MARKET
            )
        )
    }

    /**
     * Does nothing unless the list uses a linear layout manager.
     */
    private fun smoothScrollToPosition(position: Int) {
        binding.list.linearLayoutManager?.let { lm ->
            val offsetSmoothScroller = OffsetSmoothScroller(requireContext()) {
                // The offset is recomputed when scrolling, so the target item ends up below the
                // toolbar, less the list's top padding.
                binding.toolbar.root.height - binding.list.paddingTop
            }
            offsetSmoothScroller.targetPosition = position
            lm.startSmoothScroll(offsetSmoothScroller)
        }
    }

    override fun onTitleClick() {
        dispatchProfileSection(MerchantProfileSection.ABOUT)
        // Same tab index as the store-profile menu entry, which opens the about section.
        openProfileTab(1)
        viewModel.dispatchViewAction(DeliveryMethodAction.AboutClick(args.uuid))
    }

    override fun onSearchClick() {
        groceriesSearchNavigator.openSearch(
            merchantUUID = args.uuid,
            bagOrigin = args.bagOrigin,
            deliveryOption = args.deliveryOption ?: DeliveryOption.PickupOption(),
            isLanviTo = args.origin.name == "QUICK_COMMERCE"
        )
    }

    override fun onMenuClick() {
        viewModel.dispatchViewAction(DeliveryMethodAction.MenuClick)
        MenuListBottomDialogFragment.show(
            parentFragmentManager,
            this,
            REQUEST_CODE_HEADER_MENU_DIALOG,
            MenuListArgs(viewModel.viewState().favorite.value?.isFavorite.orFalse())
        )
    }

    /**
     * Completion reloads with the same arguments used for Init, apart from the origin.
     */
    override fun onComplete() {
        reload()
    }

    override fun handleBack(): Boolean = navigatorHelper.handleBack()
    override fun isDialogEnabled(): Boolean = delegate.isDialogEnabled()

    override fun onBackClick() {
        navigator.back()
    }

    override fun isContextCardEnabled(): Boolean = delegate.isContextCardEnabled()
}
