/*
 * Runs a merchant menu screen that turns view-model streams into view changes and user input back
 * into view-model actions. onViewCreated sets things up in a fixed order: it restores saved
 * visibilities, builds the toolbar animators, attaches the card stack to the list, sends the start
 * actions and then observes the streams. The LiveData streams drive the screen state, header,
 * tabs, favorite and share buttons and one-off actions. The scroll listener and tab callbacks
 * report the selected section back. Tab and search button visibility and the selected tab index
 * live on the fragment instance, so they survive a view being destroyed and recreated.
 */
package br.com.miretec.merchant.menu.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import accessibility.isScreenReaderOn
import app.clock.MerchantMenuAppBarFactory
import app.clock.MerchantMenuCallbacks
import validation.args
import app.wiring2.BagVisibilityController
import bag.ContextCardPaddingHandler
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import app.favorite.lottie2.FavoriteButtonFactory
import br.com.miretec.favorite.external.view.STATE
import br.com.miretec.favorite.external.view.TwoStatesLottieIconAnimator
import br.com.miretec.lifecycle.lifecycleLazy
import br.com.miretec.merchant.menu.impl.R
import merchantmenu2.MerchantMenuBinding as MerchantMenuFragmentBinding
import br.com.miretec.merchant.menu.view.menucategory.MenuCategoriesWithAnimation
import app.context.factory2.BrandImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import app.campaign.navigation.CampaignNavigator
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import app.colors.applyGrayscale
import app.colors.restoreColor
import app.delivery.navigation.DeliveryMethodsCoordinator
import app.deliverymethods.DeliveryMethodsTracker
import app.restaurant.menu.DefaultDialogCallbacks
import app.restaurant.menu.DialogCallbacks
import dish.errors.DishErrorType
import app.ui.exhaustive
import app.ui.getLinearLayoutManager
import app.ui.setTintFromResource
import app.ui.shareText
import app.favorite.click.FavoriteClickHandler
import app.favorite.click.FavoriteViewState
import flv.FlvNavigator
import ui.image.loader.loadUrlOfType
import app.ui.model.ImageSaturation
import app.payment2.ImageUrlType
import kotlinx.coroutines.launch
import app.menu.categories.MenuCategoriesViews
import app.merchantmenu2.MerchantMenuState as MenuProgressState
import app.merchantmenu2.MerchantMenuHeaderContentModel
import app.merchant.menu.MerchantMenuNavigator
import app.factory.profile.StoreViewModel.ViewAction
import app.factory.profile.MenuCategoriesState
import app.factory.profile.MenuAction as MerchantMenuViewAction
import app.factory.profile.StoreEffect
import app.factory.profile.StoreNavigation
import navigation.FeatureToggle
import navigation.Navigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.getStatusBarHeight
import app.ui.recycler.OffsetSmoothScroller
import ui.snackbar.SnackBarView
import viewutils.addStatusBarMarginAndHeight
import app.tabs.selectTab
import tabs.TabLayoutUiModel
import ui.binding6.setTextOrHide
import app.analytics11.MerchantMenuViewModel
import app.merchantmenu.screen.MerchantMenuScreenArgs
import app.merchantmenu.screen.MerchantMenuScrollListener
import app.resources.ids7.LayoutIds
import app.campaign4.ContentPlacement

/**
 * Dependencies come through the constructor, so the fragment can only be created by a
 * FragmentFactory that supplies them. Interface delegation gives back handling to a
 * BackNavigationHandler built on the same navigator, and dialog callbacks to
 * DefaultDialogCallbacks.
 */
class MerchantMenuFragment(
    private val navigator: Navigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val merchantMenuSearchNavigator: MerchantMenuNavigator,
    private val cardStackConfig: CardStackConfig,
    private val favoriteIconLottieAnimatorFactory: FavoriteButtonFactory,
    private val favoriteClickErrorActionHandler: FavoriteClickHandler,
    private val appBarWithToolbarAnimatorFactory: MerchantMenuAppBarFactory,
    private val headerBlurFallback: BrandImageLoader,
    private val contextCardPaddingHandler: ContextCardPaddingHandler,
    private val campaignNavigator: CampaignNavigator,
    private val flvNavigator: FlvNavigator,
    private val deliveryMethodsHandler: DeliveryMethodsCoordinator,
    private val bagVisibility: BagVisibilityController
) : Fragment(LayoutIds.firstResId),
    MerchantMenuCallbacks,
    FeatureToggle by BackNavigationHandler(navigator),
    DialogCallbacks by DefaultDialogCallbacks,
    MerchantMenuScrollListener.SectionListener {

    /**
     * Built once per fragment instance, not per view, with the view model as its delegate.
     * setupRecyclerView attaches it to each new list, and onDestroyView detaches the old list's
     * adapter.
     */
    private val cardStack: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }

    /**
     * Copied from the tab bar in onDestroyView and put back by restoreViewState. GONE is the value
     * for a fragment that has never had a view.
     */
    private var tabsVisibility = View.GONE
    /**
     * Despite its name, this holds the search button's visibility, saved and restored like
     * tabsVisibility.
     */
    private var bagButtonVisibility = View.GONE
    /**
     * The last selected tab, passed to setTabs when the tabs are rebuilt. -1 means no tab has been
     * recorded yet.
     */
    private var selectedTabIndex = -1
    /**
     * False means the next onTabSelected came from scrollToTab, so it is not reported back to the
     * view model. The tab callbacks set it to true again afterwards.
     */
    private var isTabSelectedByUser = false

    private val args: MerchantMenuScreenArgs by args()

    /**
     * The first read inflates the layout through layoutInflater, and onCreateView returns its
     * root.
     */
    private val binding: MerchantMenuFragmentBinding by viewBinding {
        MerchantMenuFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the fragment and created by the injected factory, so the same view model serves
     * every view this fragment creates.
     */
    private val viewModel: MerchantMenuViewModel by viewModels { viewModelProviderFactory }

    /**
     * Created on first read. Nothing else in this class reads it, so initToolbarComponents is what
     * builds it. Without that read, the toolbar state changes would never reach
     * menuCategoriesWithAnimation.
     */
    private val toolbarAnimation: AppBarWithToolbarAnimator by lifecycleLazy(this) { createAppBarAnimator() }

    /**
     * One listener per fragment instance, with this fragment receiving onSectionSelected. It is
     * added in setupScrollListener and removed by clearOnScrollListeners in onDestroyView.
     */
    private val scrollListener by lazy {
        MerchantMenuScrollListener(this)
    }

    /**
     * The last argument is true only when a context exists and no screen reader is on. It is read
     * once, when this object is created.
     */
    private val menuCategoriesWithAnimation: MenuCategoriesWithAnimation by lifecycleLazy(this) {
        MenuCategoriesWithAnimation(
            viewLifecycleOwner.lifecycle,
            MenuCategoriesViews(
                binding.toolbar.merchantMenuToolbarContainer,
                binding.tabs,
                binding.list,
                binding.toolbar.merchantMenuToolbarFavoriteButton,
                binding.toolbar.merchantMenuToolbarSearchButton
            ),
            !(context?.isScreenReaderOn() ?: false)
        )
    }

    /**
     * Drives the header favorite button with the alternate Lottie setup. Clicks go through
     * onClickFavoriteIcon.
     */
    private val favoriteToolbarExpandedAnimationHandler: TwoStatesLottieIconAnimator by lifecycleLazy(this) {
        createHeaderFavoriteHandler()
    }

    /**
     * Drives the toolbar favorite button. It shares the click path with the header handler, and
     * setFavoriteIcon keeps the two in the same state.
     */
    private val favoriteToolbarCollapsedAnimationHandler: TwoStatesLottieIconAnimator by lifecycleLazy(this) {
        createToolbarFavoriteHandler()
    }

    /**
     * Results from dialogs opened with this fragment as host, in openCampaign and openMenuLink,
     * arrive here. The coordinator picks a callback: the first sends the value as
     * UpdateSelectedDeliveryMethodMode, the second as UpdateSelectedDeliveryMethod.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        deliveryMethodsHandler.onActivityResult(
            requestCode,
            resultCode,
            data,
            {
                viewModel.dispatchViewAction(MerchantMenuViewAction.UpdateSelectedDeliveryMethodMode(it))
            },
            {
                viewModel.dispatchViewAction(MerchantMenuViewAction.UpdateSelectedDeliveryMethod(it))
            })
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the binding is still available. Clearing the
        // listeners and the adapter leaves no link from the old views to the shared scroll
        // listener or card stack.
        binding.run {
            list.clearOnScrollListeners()
            list.adapter = null
            tabs.clearOnTabSelectedListeners()
            tabsVisibility = tabs.visibility
            bagButtonVisibility = toolbar.merchantMenuToolbarSearchButton.visibility
        }
        super.onDestroyView()
        // Sent each time the view is destroyed, including when the fragment goes to the back
        // stack.
        viewModel.dispatchViewAction(MerchantMenuViewAction.DismissAction)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another screen.
        viewModel.dispatchViewAction(MerchantMenuViewAction.ScrollToTopAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs first, so the saved visibilities are in place before any observer changes them.
        restoreViewState()
        initToolbarComponents()
        setupRecyclerView()
        // Actions are sent before the observers attach. LiveData gives an observer the latest
        // value once the view lifecycle starts, so the results are still shown, though only the
        // latest value of each stream.
        dispatchInitialActions()
        setupToolbarListeners()
        setupScrollListener()
        observeViewModel()
        setupClickListeners()
        applyContextCardPadding(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onBackClick() {
        navigator.navigateBack()
    }

    override fun onShareClick() {
        viewModel.dispatchViewAction(MerchantMenuViewAction.RetryAction)
    }

    override fun onFavoriteClick() {
        viewModel.dispatchViewAction(MerchantMenuViewAction.CloseAction)
    }

    /**
     * Called by the scroll listener with the section it detects on scroll. The id goes to the view
     * model as OnMenuCategoryClick.
     */
    override fun onSectionSelected(sectionId: String) {
        viewModel.dispatchViewAction(MerchantMenuViewAction.OnMenuCategoryClick(sectionId))
    }

    private fun applyContextCardPadding(parentView: View) {
        // The padding handler runs only when isBagVisible() is true. Otherwise the view keeps its
        // layout padding.
        if (isBagVisible()) {
            contextCardPaddingHandler.apply(parentView, viewLifecycleOwner)
        }
    }

    private fun openCampaign(action: ViewAction.OpenDeliveryMode) {
        // Opens the evneVo dialog with this fragment as host, so its result comes back through
        // onActivityResult.
        deliveryMethodsHandler.openEvneVoDialog(action.evneVoDialogInputData, this)
    }

    private fun openMenuLink(action: ViewAction.OpenDeliveryTimeSlot) {
        // Opens delivery methods with MENU as both access point and origin. The flags come from
        // the action, and the merchant id from the screen arguments.
        deliveryMethodsHandler.openDeliveryMethods(
            DeliveryMethodsTracker.AccessPoint.MENU,
            DeliveryMethodsTracker.Origin.MENU,
            action.deliveryMethodInputData,
            action.isGroceriesExpressDelivery,
            this,
            action.openWithRemoteData,
            args.uuid
        )
    }


    private fun openSearch() {
        merchantMenuSearchNavigator.showMerchantMenuSearchFragment(
            args.uuid, origin = args.bagOrigin
        )
    }


    private fun scrollToTab(action: ViewAction.ScrollToMenuCategorySection) {
        // Cleared before selecting, so the onTabSelected that follows does not send
        // OnMenuCategoryChanged back to the view model. For example,
        // ScrollToMenuCategorySection(position 3) selects tab 3 and stores index 3 without
        // dispatching, and the flag becomes true again. If the tab was already selected, the
        // reselect callback resets the flag instead.
        isTabSelectedByUser = false
        binding.tabs.selectTab(action.position)
    }


    private fun scrollToSection(position: Int) {
        // Nothing scrolls when getLinearLayoutManager returns null.
        binding.list.getLinearLayoutManager()?.run {
            startSmoothScroll(
                OffsetSmoothScroller(
                    context = requireContext(),
                    offSetCalculation = {
                        binding.run {
                            // Computed when the scroller asks for it, so current sizes are used.
                            // For example, a 200px toolbar and a 56px list top padding give an
                            // offset of 144px, so the section stops just below the toolbar.
                            toolbar.root.height - list.paddingTop
                        }
                    }
                ).apply {
                    targetPosition = position
                }
            )
        }
    }

    private fun setFavoriteIcon(shouldFavorite: Boolean, isEnabled: Boolean, isNewData: Boolean = false) {

        // Turns the boolean into a Lottie state once and applies it to both handlers. This keeps
        // the header and toolbar icons showing the same state. The signature also matches the
        // callback handed to the favorite error handler.
        favoriteIconLottieAnimatorFactory
            .stateFor(shouldFavorite)
            .let {
                favoriteToolbarExpandedAnimationHandler.setState(
                    it,
                    isEnabled,
                    isNewData
                )

                favoriteToolbarCollapsedAnimationHandler.setState(
                    it,
                    isEnabled,
                    isNewData
                )

            }
    }

    /**
     * Of the three screen states, only content leaves the tab bar's visibility alone. Loading and
     * error both hide it.
     */
    private fun showContent() = binding.run {

        list.isVisible = true
        merchantMenuHeader.isVisible = true
        loadingContainer.isVisible = false
        errorContainer.isVisible = false
    }

    private fun showItemFetchError(error: DishErrorType) {
        // Only ItemFetchFailed shows a snackbar; any other dish error is ignored here.
        if (error == DishErrorType.ItemFetchFailed) {
            showSnackbar(R.string.ifood_merchant_menu_item_retry_error, SnackBarView.Type.ERROR)
        }
    }

    private fun setupToolbar() {
        binding.run {

            toolbar.merchantMenuToolbarContainer.background = ColorDrawable(
                ContextCompat.getColor(requireContext(), R.color.ifood_merchant_menu_color_black_100)
            )

            // The status bar height is added to the toolbar's margin and height and to the
            // footer's minimum height. For example, a 24px status bar and a 56px footer minimum
            // give 80px.
            val statusBarHeight: Int = requireContext().getStatusBarHeight()

            toolbar.merchantMenuToolbarContainer.addStatusBarMarginAndHeight(statusBarHeight)

            footerLayout.run {

                minimumHeight = statusBarHeight + minimumHeight
            }

            toolbar.merchantMenuToolbarSearchButton.run {
                setTintFromResource(R.color.ifood_merchant_menu_color_white_100)
            }
        }
    }

    private fun showErrorState() = binding.run {

        list.isVisible = false
        merchantMenuHeader.isVisible = false
        loadingContainer.isVisible = false
        errorContainer.isVisible = true
        tabs.isVisible = false
    }

    private fun setBannerVisibility(state: MenuProgressState) = binding.run {
        // The divider is shown only while the header banner state is Loading.
        bottomDivider.isVisible = state is MenuProgressState.Loading
    }

    private fun shareMerchant() {
        flvNavigator.open(args.uuid)
    }

    private fun loadHeaderImage(backgroundImageUrl: ImageUrlType, merchantImageUrl: ImageUrlType) {
        when {
            // With no usable background URL (null, empty or blank), the fallback loader shows the
            // merchant logo with the underlay. It animates only while the fragment is added and
            // uses the fragment's lifecycle, not the view's.
            backgroundImageUrl.content.isNullOrBlank() -> {
                headerBlurFallback.loadImage(
                    imageUrlType = merchantImageUrl,
                    imageView = binding.merchantMenuHeaderImage,
                    underLayView = binding.underlay,
                    animate = isAdded,
                    lifecycle = lifecycle,
                )
            }
            else -> binding.merchantMenuHeaderImage.loadUrlOfType(urlType = backgroundImageUrl)
        }
    }

    private fun showLoadingState() = binding.run {
        list.isVisible = false
        merchantMenuHeader.isVisible = false
        loadingContainer.isVisible = true
        errorContainer.isVisible = false
        tabs.isVisible = false
    }

    private fun toggleHeaderImageLoading(saturation: ImageSaturation) {
        when (saturation) {
            is ImageSaturation.GrayscaleImageSaturation -> {
                binding.let { it.merchantMenuHeaderImage.restoreColor() }
            }
            is ImageSaturation.DefaultImageSaturation -> {
                binding.let { it.merchantMenuHeaderImage.applyGrayscale() }
            }
        }
    }

    private fun showSnackbar(
        @StringRes stringId: Int,
        type: SnackBarView.SnackBarType,
    ) {
        // Shown at the top of the fragment's current view, with the text taken from the given
        // string resource.
        with(SnackBarView.Companion) {
            show(
                context = requireContext(),
                message = getString(stringId),
                view = view,
                type = type,
                gravity = Gravity.TOP,
            )
        }
    }

    private fun initToolbarComponents() {
        // Reading the view-lifecycle properties creates them now
        toolbarAnimation
        favoriteToolbarExpandedAnimationHandler
        favoriteToolbarCollapsedAnimationHandler
    }

    /**
     * A null state hides both favorite buttons but leaves the guideline alone. Only an explicit
     * disabled state also moves the guideline end to 0. When enabled, only the header button is
     * made visible here before the icon is set.
     */
    private fun updateFavoriteButtons(state: FavoriteViewState?) {
        with(binding.toolbar) {

            if (state?.isEnabled == true) {
                merchantMenuHeaderFavoriteButton.isVisible = true

                setFavoriteIcon(state.isFavorite, state.shouldAnimate)
            } else {
                merchantMenuHeaderFavoriteButton.isVisible = false
                merchantMenuToolbarFavoriteButton.isVisible = false
                if (state?.isEnabled == false) {
                    guideline.setGuidelineEnd(0)
                }
            }
        }
    }

    /**
     * The stateUpdate callback reads menuCategoriesWithAnimation, so the first toolbar state
     * change creates that object if nothing has read it yet.
     */
    private fun createAppBarAnimator(): AppBarWithToolbarAnimator = appBarWithToolbarAnimatorFactory.createAppBarAnimator(
        binding = binding,
        lifecycle = viewLifecycleOwner.lifecycle,
        context = requireContext(),
        stateUpdate = { state ->
            menuCategoriesWithAnimation.onToolbarStateChanged(state)
        }
    )

    private fun updateShareButton(state: StoreEffect) {
        with(binding.toolbar) {

            when (state) {
                // ClearEffect hides the share button and its background; NoEffect shows both.
                StoreEffect.ClearEffect -> {
                    merchantMenuToolbarShareButton.isVisible = false
                    merchantMenuToolbarShareBackground.isVisible = false
                }
                StoreEffect.NoEffect -> {
                    merchantMenuToolbarShareButton.isVisible = true
                    merchantMenuToolbarShareBackground.isVisible = true

                }
            }
        }
    }

    private fun createToolbarFavoriteHandler(): TwoStatesLottieIconAnimator = favoriteIconLottieAnimatorFactory
        .createLottieButton(
            view = binding.toolbar.merchantMenuToolbarFavoriteButton,
            context = requireContext(),
            onButtonStateChange = { state ->
                onClickFavoriteIcon(state)
            }
        )

    private fun createHeaderFavoriteHandler(): TwoStatesLottieIconAnimator = favoriteIconLottieAnimatorFactory
        .createAlternateLottieButton(
            view = binding.toolbar.merchantMenuHeaderFavoriteButton,
            context = requireContext(),
            onButtonStateChange = { state ->
                onClickFavoriteIcon(state)
            }
        )

    /**
     * Reading .exhaustive makes the when an expression. The compiler then needs a branch for every
     * ViewAction subtype, so a new action fails to compile until it is handled here.
     */
    private fun handleViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.Dismiss -> openSearch()
            is ViewAction.OpenShare -> sendToShare(action)
            is ViewAction.OpenDeliveryTimeSlot -> openMenuLink(action)
            is ViewAction.OpenDeliveryMode -> openCampaign(action)
            is ViewAction.ScrollToSection -> scrollToSection(action.position)
            is ViewAction.ScrollToMenuCategorySection -> scrollToTab(action)
            is ViewAction.InitializePrivoNex -> showPrivoNex(action = action)
            is ViewAction.ShowDishAlert -> showItemFetchError(action.dishAlertReason)
            is ViewAction.Retry -> shareMerchant()
            is ViewAction.Refresh -> bagVisibility.showHalfExpanded()
        }.exhaustive
    }

    private fun applyTabState(state: MenuCategoriesState) {

        // The tabs are rebuilt first, then the position from the state is passed to
        // setSelectedPosition with false.
        setTabs(state.tabList)
        menuCategoriesWithAnimation.setSelectedPosition(state.positionToDisplayMenuCategories, false)
    }

    private fun setTabs(list: List<TabLayoutUiModel>) {
        binding.tabs.run {

            // Listeners are removed before the rebuild, so selections made while rebuilding reach
            // neither the flag nor the view model. setupTabs then attaches them again.
            // selectedTabIndex carries the previous selection into the new tabs.
            clearOnTabSelectedListeners()
            setTabs(
                list = list,
                selectedIndex = selectedTabIndex
            )
        }
        setupTabs()
    }

    private fun setupClickListeners() = binding.run {

        errorContent.button.setOnClickListener {
            // The error screen's button sends BackAction. The close button and image go straight
            // to navigator.navigateBack through onBackClick.
            viewModel.dispatchViewAction(MerchantMenuViewAction.BackAction)
        }
        closeButton.setOnClickListener { onBackClick() }
        closeImage.setOnClickListener { onBackClick() }
    }

    private fun restoreViewState() {
        binding.let {

            it.tabs.visibility = tabsVisibility
            it.toolbar.merchantMenuToolbarSearchButton.visibility = bagButtonVisibility
        }
    }

    private fun bindHeader(header: MerchantMenuHeaderContentModel) = binding.run {

        // A null merchant name shows an empty title. setTextOrHide hides the collapsed subtitle
        // when none is given.
        toolbar.merchantMenuTitle.text = header.merchantName ?: ""
        setTextOrHide(toolbar.merchantMenuSubtitle, header.collapsedSubtitle)
        subtitleText.text = header.merchantMenuMerchantStatus.subtitle
        titleText.text = header.merchantMenuMerchantStatus.title
        loadHeaderImage(header.headerImageUrl, header.logoImageUrl)
        setBannerVisibility(header.merchantMenuMerchantStatus.headerBanner)
        toggleHeaderImageLoading(header.merchantMenuMerchantStatus.imageSaturation)
    }

    private fun setupToolbarListeners() {
        // Registers this fragment for the toolbar's back, share and favorite clicks.
        binding.toolbar.setListener(this)

        setupToolbar()
    }

    private fun dispatchInitialActions() {
        with(viewModel) {
            // Runs on every onViewCreated, so a fragment coming back from the back stack sends
            // InitAction, with the screen arguments, and then ReloadAction again.
            dispatchViewAction(
                MerchantMenuViewAction.InitAction(
                    origin = args.origin,
                    name = args.name,
                    bagOrigin = args.bagOrigin,
                    restaurantAccessPoint = args.restaurantAccessPoint,
                    dishAlertReason = args.dishAlertReason,
                    merchantId = args.uuid,
                )
            )
            dispatchViewAction(MerchantMenuViewAction.ReloadAction)
        }
    }

    /**
     * Each stream is tied to viewLifecycleOwner, so the observers go away with the view and are
     * added again with the next one.
     */
    private fun observeViewModel() = viewModel.viewState.run {

        actions.observe(viewLifecycleOwner) { action ->
            handleViewAction(action)
        }

        navigation.observe(viewLifecycleOwner) { state ->
            handleScreenState(state)
        }

        // One list feeds both the card stack and the scroll listener's sections, so section
        // detection matches what the list shows.
        categories.observe(viewLifecycleOwner) { cardList ->
            cardStack.updateItems(cardList)
            scrollListener.setSections(cardList)
        }

        dialogs.observe(viewLifecycleOwner) { header ->
            bindHeader(header)
        }

        effects.observe(viewLifecycleOwner) { state ->
            updateShareButton(state)
        }

        filterScreens.observe(viewLifecycleOwner) { state ->
            updateFavoriteButtons(state)
        }

        // The handler gets the current view and setFavoriteIcon, so it can show a message and
        // reset both favorite icons.
        filterActions.observe(viewLifecycleOwner) { error ->
            favoriteClickErrorActionHandler.handle(error, requireContext(), view, ::setFavoriteIcon)
        }
        openEvents.observe(viewLifecycleOwner) { state ->
            // Tabs are only rebuilt here while no screen reader is running
            if (context?.isScreenReaderOn() == false) {
                applyTabState(state)
            }
        }

    }

    private fun handleScreenState(state: StoreNavigation) {
        // NavigateNone shows the error state, NavigateToCheckout the loading state and
        // NavigateBack the content.
        when (state) {
            StoreNavigation.NavigateNone -> {
                showErrorState()
            }
            StoreNavigation.NavigateToCheckout -> {
                showLoadingState()
            }
            StoreNavigation.NavigateBack -> {
                showContent()
            }
        }
    }

    private fun sendToShare(action: ViewAction.OpenShare) {
        // Opens a share chooser with the message from the view model and a title from resources.
        shareText(
            text = action.shareMessage,
            dialogTitle = getString(R.string.send_to)
        )
    }

    private fun setupTabs() {
        // Both callbacks store the position. onTabSelected reports a category change only when the
        // flag is true, then sets it to true, so only a selection triggered by scrollToTab is
        // skipped.
        binding.tabs.setOnTabSelectedCallbacks(
            onTabReselected = { _, position ->
                isTabSelectedByUser = true
                selectedTabIndex = position
            },
            onTabSelected = { section, position ->
                selectedTabIndex = position

                if (isTabSelectedByUser) {
                    // A null section is sent as an empty string.
                    viewModel.dispatchViewAction(MerchantMenuViewAction.OnMenuCategoryChanged(section.orEmpty()))
                }
                isTabSelectedByUser = true
            }
        )
    }

    private fun setupScrollListener() {
        binding.list.addOnScrollListener(scrollListener)
    }

    /**
     * Attaches the fragment-wide card stack to the list of the current view.
     */
    private fun setupRecyclerView() = cardStack.attachRecyclerView(binding.list)

    private fun showPrivoNex(action: ViewAction.InitializePrivoNex) {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed first.
        // The content goes into privoNexContainer through childFragmentManager, with RESTAURANT
        // placement.
        viewLifecycleOwner.lifecycleScope.launch {

            campaignNavigator.showPrivoNex(
                binding.privoNexContainer.id,
                childFragmentManager,
                args.uuid,
                args.name,
                action.cuisine,
                ContentPlacement.RESTAURANT
            )
        }
    }

    private fun onClickFavoriteIcon(state: STATE) {
        // Only STATE.SECOND counts as favoriting; any other state is sent as false.
        val userDidFavoriteMerchant = state == STATE.SECOND
        viewModel.dispatchViewAction(MerchantMenuViewAction.FavoriteButtonClick(userDidFavoriteMerchant))
    }
}
