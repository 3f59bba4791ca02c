/*
 * Hosts a merchant profile screen with a collapsing header, a tab pager, a favorite toggle, share
 * icons and a stack of feed cards, all fed by one view model. The fragment sends user and
 * lifecycle events to the view model as ProfileViewAction values and re-renders from the LiveData
 * fields of viewModel.viewState. A load is requested once in onCreate, while views, animators and
 * observers are rebuilt in onViewCreated for each new view. Teardown in onDestroyView drops the
 * pager and feed adapters and the tab mediator, so nothing keeps the old views alive.
 */
package br.com.miretec.merchant.profile.main.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import merchant.profile.appbar.MerchantProfileAppBarFactory
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import app.favorite.lottie2.FavoriteButtonFactory
import br.com.miretec.favorite.external.view.STATE
import br.com.miretec.favorite.external.view.TwoStatesLottieIconAnimator
import br.com.miretec.lifecycle.LifecycleProperty
import br.com.miretec.merchant.profile.impl.R
import app.databinding11.MerchantPageBinding as FragmentMerchantProfileBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.card.core.Card2
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import com.google.android.material.tabs.TabLayoutMediator
import app.navigation11.BackHandlers
import app.navigation11.DialogCallbacks
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteClickHandler
import app.favorite.click.FavoriteViewState
import validation.ArgsProvider
import app.merchant.header.MerchantHeaderInfoUi
import navigation.FeatureToggle
import navigation.Navigator2 as Navigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import app.factory.payment.MerchantProfileSection
import screen.ScreenState as ScreenActions
import di.profile.MerchantProfileTabs
import app.profile.tabs.ProfileTabsAdapterFactory
import app.profile.tabs.ProfileTabsComponent
import app.ui.asExhaustive
import app.ui.shareText
import viewextensions.applyTopMarginToFragment as setTopMargin
import app.ui.attrs.setTopPadding
import merchant.profile2.LoadingState
import merchant.profile2.MerchantProfileUI
import merchant.profile2.MerchantProfileViewModel
import merchant.profile2.ProfileViewAction
import merchant.profile2.ScreenState
import merchant.profile2.ShareEvent
import merchant.profile3.MerchantProfileFragmentArgs

class MerchantProfileFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator,
    private val pagerAdapterFactory: ProfileTabsAdapterFactory,
    private val tabFactory: MerchantProfileTabs,
    private val favoriteIconLottieAnimatorFactory: FavoriteButtonFactory,
    private val favoriteClickErrorActionHandler: FavoriteClickHandler,
    private val appBarWithToolbarAnimatorFactory: MerchantProfileAppBarFactory,
    private val cardStackConfig: CardStackConfig
) : Fragment(R.layout.fragment_merchant_profile),
    FeatureToggle,
    ScreenActions,
    DialogCallbacks,
    ProfileTabsComponent {

    private val shareNavigation = BackNavigationHandler(navigator)
    private val deepLinkNavigation = NavigatorCallbacks(navigator)
    private val analyticsTracker = BackHandlers
    private val args by ArgsProvider.provide<MerchantProfileFragmentArgs>()
    /**
     * Built through the injected factory, so the view model outlives view recreation and still
     * receives actions sent after onDestroyView.
     */
    private val viewModel by viewModels<MerchantProfileViewModel> { viewModelProviderFactory }
    private val binding by viewBinding { FragmentMerchantProfileBinding.inflate(layoutInflater) }
    /**
     * Kept only while a view exists: it is set in setupPager and detached and cleared in
     * onDestroyView.
     */
    private var mediator: TabLayoutMediator? = null

    private val toolbarAnimation: AppBarWithToolbarAnimator by LifecycleProperty.bind(this) {
        createToolbarAnimator()
    }

    private val favoriteToolbarAnimationHandler by LifecycleProperty.bind(this) {
        createFavoriteAnimator()
    }

    /**
     * Back handling is reported as enabled only while the navigator itself can go back.
     */
    override val isEnabled: Boolean get() = navigator.canGoBack()

    override val isToolbarVisible: Boolean get() = analyticsTracker.isToolbarVisible

    override val isBottomBarVisible: Boolean get() = analyticsTracker.isBottomBarVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, not onViewCreated, so the load is requested once per fragment
        // instance and a recreated view reuses the state already held by the view model.
        dispatchLoad()
    }

    override fun onDestroyView() {
        // Adapters and the mediator are cleared before super.onDestroyView, so the old pager, tabs
        // and recycler do not stay referenced after this view is gone.
        binding.merchantProfilePager.adapter = null
        binding.feedCards.adapter = null
        mediator?.detach()
        mediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatchViewAction(ProfileViewAction.Resume)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        observeViewModel()
    }

    override fun goBack() {
        deepLinkNavigation.goBack()
    }

    override fun onExit() {
        deepLinkNavigation.onExit()
    }

    fun onShareClicked() {
        // Share is only dispatched while loadingState is Shown, which is the same state in which
        // updateShareButton makes the share icons visible.
        if (viewModel.viewState.loadingState.value is LoadingState.Shown) {
            viewModel.dispatchViewAction(ProfileViewAction.ShareButtonClick)
        }
    }

    override fun setProfileTab(merchantProfileClickType: MerchantProfileSection) {
        viewModel.dispatchViewAction(ProfileViewAction.MerchantProfileClick(merchantProfileClickType))
    }

    private fun dispatchLoad() = viewModel.dispatchViewAction(
        ProfileViewAction.Load(args = args)
    )

    private fun bindViewModel() {
        // Setting the lifecycle owner before setupViews lets the binding's data-bound expressions
        // follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
    }

    private fun setupViews() {
        setupHeader()
        setupPager()
        initAnimators()
        setupListeners()
        bindFeedCards()
    }

    private fun setupHeader() {
        // Exposes the fragment to the layout as its bound item, so layout click bindings can call
        // public members such as onShareClicked.
        binding.item = this
        configureToolbar()
    }

    private fun setupPager() {
        // The adapter must exist before setCurrentItem, otherwise the requested page has no items
        // to select.
        binding.merchantProfilePager.adapter =
            pagerAdapterFactory.create(this, args.merchantId, args.cuisine)

        // Passing false jumps straight to the page from args without a smooth scroll.
        binding.merchantProfilePager.setCurrentItem(args.currentPage, false)

        // The factory may return no mediator; in that case nothing is attached and onDestroyView
        // has nothing to detach.
        mediator = tabFactory.createMediator(binding.merchantProfileTabLayout, binding.merchantProfilePager)
            ?.apply { attach() }
        tabFactory.attachTabListener(binding.merchantProfileTabLayout, this)
    }

    // Reading the delegates creates both animators for the current view lifecycle.
    private fun initAnimators() {
        favoriteToolbarAnimationHandler
        toolbarAnimation
    }

    private fun configureToolbar() {
        binding.topBarBinding.root.background = ColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.merchant_profile_toolbar_background)
        )

        getFragmentStatusBarHeight().let { statusBarHeight ->
            binding.topBarBinding.root.setTopPadding(statusBarHeight)
            // The status bar height is added to the collapsing toolbar's minimum height, and that
            // total becomes the header's top margin, so the header starts below the toolbar. For
            // example, a 56 px minimum and a 24 px status bar give an 80 px minimum and an 80 px
            // margin.
            binding.collapsingToolbar.minimumHeight += statusBarHeight
            binding.merchantTopView.setTopMargin(binding.collapsingToolbar.minimumHeight)
        }
    }

    private fun createToolbarAnimator(): AppBarWithToolbarAnimator =
        appBarWithToolbarAnimatorFactory.createAppBarAnimator(
            binding,
            viewLifecycleOwner.lifecycle,
            requireContext()
        )

    private fun createFavoriteAnimator(): TwoStatesLottieIconAnimator =
        favoriteIconLottieAnimatorFactory.createAlternateLottieButton(
            binding.topBarBinding.animation,
            requireContext(),
            ::onClickFavoriteIcon
        )

    private fun onClickFavoriteIcon(state: STATE) {
        viewModel.dispatchViewAction(
            ProfileViewAction.FavoriteButtonClick(state == STATE.SECOND)
        )
    }

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again for the next view.
        viewModel.viewState.run {
            screenState.observe(viewLifecycleOwner, ::onLoadingState)
            loadingState.observe(viewLifecycleOwner, ::onShareButtonState)
            headerState.observe(viewLifecycleOwner, ::onFavoriteToolbarState)
            favoriteEvent.observe(viewLifecycleOwner, ::onFavoriteUpdate)
            shareEvent.observe(viewLifecycleOwner, ::showShareDialog)
        }
    }

    /**
     * Renders screenState. Each branch sets the loading indicator, the error state, the tabs and
     * the pager together, so exactly one of loading, error or content is shown.
     */
    private fun onLoadingState(state: ScreenState) {
        when (state) {
            ScreenState.Loading -> showLoading()
            ScreenState.Error -> showError()
            is ScreenState.Loaded -> showContent(state.merchantProfileUI)
        }
    }

    private fun onFavoriteUpdate(action: FavoriteClickAction) {
        // The handler receives the view, which can be null here, and calls setFavoriteIcon with
        // its own selection, animation and announce flags.
        favoriteClickErrorActionHandler.handle(
            action,
            requireContext(),
            view,
            ::setFavoriteIcon
        )
    }

    private fun onShareButtonState(state: LoadingState) = updateShareButton(state)

    private fun onFavoriteToolbarState(state: FavoriteViewState?) = updateFavoriteToolbar(state)

    /**
     * asExhaustive makes the when an expression, so adding a ShareEvent subtype without a branch
     * fails to compile. The message is filled with the merchant name and link, and send_to is
     * passed as the second argument.
     */
    private fun showShareDialog(event: ShareEvent) = when (event) {
        is ShareEvent.OpenShare -> shareText(
            getString(R.string.merchant_share_message, event.merchantName, event.merchantLink),
            getString(R.string.send_to)
        )
    }.asExhaustive

    private fun setupListeners() {
        binding.stateBinding.button.setOnClickListener { view -> onRetryClicked(view) }
    }

    /**
     * The clicked view is ignored; a retry always dispatches a plain Refresh.
     */
    private fun onRetryClicked(view: View?) {
        viewModel.dispatchViewAction(ProfileViewAction.Refresh)
    }

    private fun showError() {
        binding.merchantProfileLoading.isGone = true
        binding.stateBinding.setError(true)
        binding.merchantProfileTabLayout.isGone = true
        binding.merchantProfilePager.isGone = true
    }

    /**
     * announce defaults to false, so state updates coming from updateFavoriteToolbar never ask for
     * an announcement.
     */
    private fun setFavoriteIcon(
        isSelected: Boolean,
        animate: Boolean,
        announce: Boolean = false
    ) {
        // The boolean is mapped to an animator state by the same factory that built the animator,
        // which keeps both sides in agreement.
        favoriteToolbarAnimationHandler.setState(
            favoriteIconLottieAnimatorFactory.stateFor(isSelected),
            animate,
            announce
        )
    }

    private fun showContent(merchant: MerchantProfileUI) {
        binding.merchantProfileLoading.isGone = true
        binding.stateBinding.setError(false)
        binding.merchantProfileTabLayout.isVisible = true
        binding.merchantProfilePager.isVisible = true
        // The tabs and pager are made visible before the merchant data is bound into the header
        // and the cards.
        bindMerchant(merchant)
    }

    private fun showLoading() {
        binding.merchantProfileLoading.isVisible = true
        binding.stateBinding.setError(false)
        binding.merchantProfileTabLayout.isGone = true
        binding.merchantProfilePager.isGone = true
    }

    /**
     * A null state hides the favorite icon entirely instead of showing it as unselected.
     */
    private fun updateFavoriteToolbar(state: FavoriteViewState?) = binding.topBarBinding.run {
        if (state != null) {
            animation.isVisible = true
            setFavoriteIcon(state.isFavorite, state.shouldAnimate)
        } else {
            animation.isGone = true
        }
    }

    private fun bindMerchant(merchant: MerchantProfileUI) {
        binding.topBarBinding.title = merchant.merchantHeaderInfoUi.title.name
        showMerchantTop(merchant.merchantHeaderInfoUi)
        // If feedCards is null, the cards already in the stack are kept rather than cleared.
        merchant.feedCards?.run { setFeedCards(this) }
    }

    private fun bindFeedCards() {
        // The controller is lazy and survives view recreation, so each new view attaches its fresh
        // RecyclerView to the same card stack.
        cardStackController.attachRecyclerView(binding.feedCards)
    }

    private fun updateShareButton(state: LoadingState) = binding.topBarBinding.run {
        when (state) {
            LoadingState.Hidden -> {
                // The badge and arrow icons are always hidden or shown together.
                badgeIcon.isGone = true
                arrowIcon.isGone = true
            }
            is LoadingState.Shown -> {
                badgeIcon.isVisible = true
                arrowIcon.isVisible = true
            }
        }
    }

    private fun showMerchantTop(merchant: MerchantHeaderInfoUi) {
        binding.merchantTopView.isVisible = true
        binding.merchantTopView.contentDescription = merchant.title.name
        binding.merchantTopView.bind(merchant)
    }

    /**
     * Created on first use in bindFeedCards and then reused. The view model is the card delegate,
     * so card interactions go to it and not to the fragment.
     */
    private val cardStackController: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }

    /**
     * Sends the whole list to the stack each time a Loaded state arrives with cards.
     */
    private fun setFeedCards(cards: List<Card2>) = cardStackController.updateItems(cards)
}
