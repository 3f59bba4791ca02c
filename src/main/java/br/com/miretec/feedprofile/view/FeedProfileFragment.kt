/*
 * Fragment that shows an author's feed profile, driven by FeedProfileViewModel. It sends the
 * navigation args to the view model once in onCreate and sends Retry on every onStart. When the
 * view is created it sets up the binding, card stack adapter, toolbar animator and swipe refresh,
 * then observes the view-state LiveData fields, each of which renders one part of the screen. User
 * input goes back to the view model as FeedAction values or onCardAction calls, and share events
 * come back as ShareEvent to open a share dialog. View-bound listeners and the adapter are
 * detached in onDestroyView.
 */
package br.com.miretec.feedprofile.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.factory.feed.FeedProfileFragmentArgs
import validation.fragmentArgs
import app.databinding16.FeedBinding as FragmentFeedProfileBinding
import br.com.miretec.lifecycle.viewLifeCycleAware as bindWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import errormessage.ErrorMessageBinder
import app.favorite.click.FavoriteViewState
import feedprofile.FeedProfileAppBarAnimatorFactory
import feedprofile.FeedProfileAppBarListener
import app.context.factory2.BrandImageLoader
import app.pricetag.ui.ImageUI
import ui.image.loader.loadUrlOfType
import navigation.FeatureToggle
import navigation.Navigator2
import util.numeric.formatCompact
import app.feedprofile.presentation.AuthorUI as AuthorInfo
import app.feedprofile.presentation.FeedAction
import app.feedprofile.presentation.FeedProfileMessage
import app.feedprofile.presentation.FeedProfileSectionState
import app.feedprofile.presentation.FeedProfileViewModel
import app.feedprofile.presentation.PopupEvent
import app.feedprofile.presentation.ShareEvent
import resources.FeedProfileColors
import resources.FeedProfileDimens
import feedresources.FeedProfileLayoutIds
import resources.FeedProfileStrings
import app.share.di2.MerchantImageLoader
import app.share.di2.CustomShareParameter
import app.share.di2.ScreenSeenParameter
import app.navigation.ui.getFragmentStatusBarHeight
import toolbar.FragmentDelegate
import toolbar.ToolbarNavigationListener
import br.com.miretec.toolkit.context
import views.dimenToPx as getDimensionPx
import app.ui.attrs.setTopPadding

/**
 * All dependencies come through the constructor, so Android cannot build this fragment with its
 * default no-argument instantiation and a FragmentFactory must supply them.
 */
class FeedProfileFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val customShareNavigator: MerchantImageLoader,
    private val cardStackConfig: CardStackConfig,
    private var errorMessageHandler: ErrorMessageBinder,
    private val appBarWithToolbarAnimatorFactory: FeedProfileAppBarAnimatorFactory,
    private val headerBlurFallback: BrandImageLoader
) : Fragment(FeedProfileLayoutIds.feed_profile), FeedProfileAppBarListener, FeatureToggle, ToolbarNavigationListener {

    /**
     * Dispatch the share action when the share button is visible
     */
    override fun onCollapse() {
        // The value is null before the first emission; the is-check then fails and nothing is
        // dispatched.
        val value = viewModel.viewState.profileMessage.value
        if (value is FeedProfileMessage.Show) {
            // Any ShareEvent that results reaches handleShareEvent through the shareEvents
            // observer.
            viewModel.dispatchViewAction(FeedAction.ShareClick(value.message, value.imageUrl, value.imageUrlString))
        }
    }

    override fun onExpand() {
        navigator.canGoBack()
    }

    /**
     * Enabled state is delegated entirely to the navigator's canGoBack result.
     */
    override val isEnabled: Boolean
        get() = navigator.canGoBack()

    private val args: FeedProfileFragmentArgs by fragmentArgs()
    private val binding by viewBinding(FragmentFeedProfileBinding::bind)

    /**
     * createAppBarAnimator reads binding and viewLifecycleOwner, so this must first be read after
     * the view exists; initToolbar does that during onViewCreated.
     */
    private val toolbarAnimator by bindWithLifecycle { createAppBarAnimator() }

    /**
     * Scoped to this fragment and built by the injected factory, so the same view model outlives
     * view recreation.
     */
    private val viewModel by viewModels<FeedProfileViewModel> { viewModelProviderFactory }
    /**
     * Built once per fragment instance and reused across views; setupCardStack attaches it to each
     * new RecyclerView.
     */
    private val cardStackAdapter by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated so OpenWithArgs is sent once per fragment
        // instance, not once per view.
        loadProfile()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, so the view model is asked
        // to reload each time the screen becomes visible.
        viewModel.dispatchViewAction(FeedAction.Retry)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter lives as long as the fragment, so both links to the destroyed view's widgets
        // are cleared here; setupViews rebuilds them on the next view.
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views, adapter and toolbar are prepared before the observers that write into them are
        // registered.
        setupViews()
        observeViewModel()
    }

    /**
     * Apply the top status bar height to the toolbar
     */
    private fun setupToolbarInsets() = with(binding) {
        // Toolbar background color is resolved against the current context on each view creation.
        toolbarLayout.root.background = ColorDrawable(ContextCompat.getColor(requireContext(), FeedProfileColors.toolbarBackground))
        val statusBarHeight = getFragmentStatusBarHeight()
        toolbarLayout.root.setTopPadding(statusBarHeight)
        // The divider grows by the same height so it stays aligned below the padded toolbar; for
        // example, a 24px status bar and a 0px minimum give 24px.
        divider.minimumHeight += statusBarHeight
    }

    /**
     * Update the toolbar padding according to the section state
     *
     * @param state The section state (Full, Partial or Empty)
     */
    private fun updateToolbarPadding(state: FeedProfileSectionState) {
        binding.toolbarLayout.titleText.run {
            // setPadding takes left, top, right, bottom: Full pads the left side only, Partial
            // clears all sides, and Empty pads the right side only.
            when (state) {
                FeedProfileSectionState.Full -> {
                    setPadding(getDimensionPx(FeedProfileDimens.titlePadding), 0, 0, 0)
                }

                FeedProfileSectionState.Partial -> {
                    setPadding(0)
                }

                FeedProfileSectionState.Empty -> {
                    setPadding(0, 0, getDimensionPx(FeedProfileDimens.titlePadding), 0)
                }
            }
        }
    }

    /**
     * Initialize the required toolbar and its props
     *
     * @return AppBarWithToolbarAnimator
     */
    private fun createAppBarAnimator() = appBarWithToolbarAnimatorFactory.createAppBarAnimator(
        binding,
        viewLifecycleOwner.lifecycle,
        requireContext()
    )

    /**
     * Open the custom share dialog for the profile
     */
    private fun handleShareEvent(event: ShareEvent) {
        when (event) {
            is ShareEvent.OpenShare -> {
                // Name and authorId come from the navigation args, while image and message come
                // from the event; the screen mode is fixed to "Feed Profile", and
                // childFragmentManager makes this fragment own the dialog.
                customShareNavigator.showDialog(
                    parameter = CustomShareParameter(
                        args.name,
                        args.authorId,
                        event.imageUrl,
                        event.imageUrlString,
                        event.message,
                        "",
                        ScreenSeenParameter(mode = "Feed Profile", id = args.authorId),
                        emptyList()
                    ),
                    childFragmentManager = childFragmentManager
                )
            }
        }
    }

    /**
     * Initialize the requirements for the actions that would be happen on FeedProfileFragment
     * such as:
     * - initiating the toolbar
     * - setup pull-to-refresh behaviour
     * - setup cardStackAdapter
     * - bind the view state with the binding
     */
    private fun setupViews() = with(binding) {
        // Gives layout expressions access to the view state, with the view lifecycle as owner so
        // the binding observes LiveData only while this view exists.
        feedState = this@FeedProfileFragment.viewModel.viewState
        lifecycleOwner = viewLifecycleOwner
        secondaryButton.setOnClickListener { onFollowClick() }

        initViews()
    }

    private fun initViews() {
        // The adapter is attached before the binding and toolbar are set up, and swipe refresh is
        // wired last.
        setupCardStack()
        setupBinding()
        initToolbar()
        setupSwipeRefresh()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), FeedProfileColors.refreshIndicator)
        )
        binding.swipeRefresh.setOnRefreshListener {
            // Each pull gesture sends one Refresh action; nothing here resets the refresh
            // indicator.
            viewModel.dispatchViewAction(FeedAction.Refresh)
        }
    }

    private fun setupBinding() = with(binding) {
        // The binding variable named viewModel receives this fragment, not FeedProfileViewModel.
        this.viewModel = this@FeedProfileFragment
        setupToolbarInsets()
    }

    /**
     * Call image loader to set image or blurred image on header background
     * - If there is any Header Image it'll be called image loader and set it
     * - If there is Profile Image it'll be called ImageLoader to set blurred image version on header background
     */
    private fun bindHeaderImage(info: AuthorInfo) = with(binding) {
        // The header image URL wins; otherwise the author image URL is handed to
        // headerBlurFallback with the underlay view. If both are null, the header is left as it
        // was.
        if (info.headerImage.url != null) {
            loadImage(headerImage, info.headerImage)
        } else {
            info.authorImage.url?.let { url ->
                headerBlurFallback.loadLogo(url, headerImage, underlay, isAdded, lifecycle)
            }
        }
    }

    /**
     * Call image loader to set image on [ImageView]
     * - If [ImageUI] has any url, it'll set the image
     * - If [ImageUI] has not any url but has a placeholder it'll set the placeholder
     */
    private fun loadImage(imageView: ImageView, image: ImageUI?) {
        // apply returns the non-null URL, so the placeholder branch runs only when the URL is
        // null. If both the image and its placeholder are null, the view is left untouched.
        image?.url?.apply {
            imageView.loadUrlOfType(imageUrlType, baseUrl, provider) {
                setPlaceholderResId(image.placeholderDrawable)
                setErrorResId(image.errorDrawable)
            }
        } ?: image?.placeholderDrawable?.let {
            imageView.setImageDrawable(ContextCompat.getDrawable(binding.context, it))
        }
    }

    private fun onFollowClick() {
        // The flag is true when the button shows the follow label, which bindFollowButton sets
        // when isFavorite is false, and false when it shows unfollow.
        val isFollowing = binding.secondaryButton.text == getString(FeedProfileStrings.follow)
        viewModel.dispatchViewAction(viewAction = FeedAction.FavoriteButtonClick(isFollowing))
    }

    /**
     * Observe important data from viewModel, such as:
     * - Cards list from feed tabs
     * - Profile data
     * - Followers count
     * - Action button requirements
     * - Share button requirements
     * - Tavs toolbar requirements
     */
    private fun observeViewModel() = with(viewModel.viewState) {
        // Each LiveData feeds exactly one binder, and all are tied to viewLifecycleOwner, so they
        // are removed with the view and registered again for the next one.
        cards.observe(viewLifecycleOwner) { cardStackAdapter.updateItems(it) }
        authorInfo.observe(viewLifecycleOwner) { bindProfile(it) }
        postCount.observe(viewLifecycleOwner) { setFollowersCount(it) }
        popupEvent.observe(viewLifecycleOwner) { bindActionButton(it) }
        profileMessage.observe(viewLifecycleOwner) { bindShareButton(it) }
        sectionState.observe(viewLifecycleOwner) { updateToolbarPadding(it) }
        favoriteViewState.observe(viewLifecycleOwner) { bindFollowButton(it) }
        favoriteCount.observe(viewLifecycleOwner) { bindFavoriteCount(it) }

        shareEvents.observe(viewLifecycleOwner) { handleShareEvent(it) }

        // The error handler gets this fragment plus the view state's errorMessageSwitcherAction.
        errorMessageHandler.bind(this@FeedProfileFragment, errorMessageSwitcherAction)
    }

    private fun bindActionButton(action: PopupEvent) {
        binding.actionButton.run {
            when (action) {
                // Dismiss only hides the button; the previous click listener stays set but is
                // unreachable while hidden.
                PopupEvent.Dismiss -> visibility = View.GONE

                is PopupEvent.Show -> {
                    text = action.text
                    // The card action is forwarded with null as the second argument.
                    setOnClickListener { viewModel.onCardAction(action = action.action, null) }
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun bindProfile(info: AuthorInfo) = with(binding) {
        bindHeaderImage(info)
        loadImage(avatarImage, info.authorImage)
        nameText.text = info.name
        toolbarLayout.titleText.text = info.name
    }

    private fun bindFavoriteCount(favoriteCount: Long?) = with(binding) {
        // A null count hides both the number and its label; otherwise the count is shown in
        // compact form.
        if (favoriteCount != null) {
            feedProfileFavoriteCount.text = favoriteCount.formatCompact()
            feedProfileFavoriteCount.visibility = View.VISIBLE
            feedProfileFavoriteCountText.visibility = View.VISIBLE
        } else {
            feedProfileFavoriteCount.visibility = View.GONE
            feedProfileFavoriteCountText.visibility = View.GONE
        }
    }

    private fun bindFollowButton(state: FavoriteViewState?) = with(binding.secondaryButton) {
        // A null state hides the follow button, so onFollowClick can only fire once a state has
        // arrived.
        if (state != null) {
            visibility = View.VISIBLE
            text = if (state.isFavorite) getString(FeedProfileStrings.unfollow) else getString(FeedProfileStrings.follow)
        } else {
            visibility = View.GONE
        }
    }

    private fun bindShareButton(visibility: FeedProfileMessage) = with(binding.toolbarLayout) {
        // Despite its name, the parameter is a FeedProfileMessage; onCollapse reads the same
        // LiveData to decide whether to share.
        when (visibility) {
            FeedProfileMessage.Hidden -> {
                actionImage.visibility = View.GONE
                feedProfileToolbarShareBackground.visibility = View.GONE
            }

            is FeedProfileMessage.Show -> {
                actionImage.visibility = View.VISIBLE
                feedProfileToolbarShareBackground.visibility = View.VISIBLE
            }
        }
    }

    override fun canGoBack(): Boolean {
        // Back and swipe behaviour both defer to FragmentDelegate.DEFAULT rather than to this
        // fragment's navigator.
        return FragmentDelegate.DEFAULT.canGoBack()
    }

    public override fun isSwipeEnabled(): Boolean {
        return FragmentDelegate.DEFAULT.isSwipeEnabled()
    }

    /**
     * Receives postCount values from observeViewModel and writes them to followersText.
     */
    private fun setFollowersCount(count: Long) = with(binding.followersText) {
        text = count.formatCompact()
    }

    /**
     * The whole args object is sent so the view model gets every navigation argument in one
     * action.
     */
    private fun loadProfile() = viewModel.dispatchViewAction(FeedAction.OpenWithArgs(args))

    /**
     * Setup cardStackAdapter with RecyclerView
     */
    private fun setupCardStack() {
        // Must run for every new view, because onDestroyView sets the RecyclerView adapter to
        // null.
        cardStackAdapter.attachRecyclerView(binding.recyclerView)
    }

    /**
     * Initialize the toolbar
     */
    private fun initToolbar() {
        // Reading the delegated property is what creates the animator for the current view.
        toolbarAnimator
    }
}
