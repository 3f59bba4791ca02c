/*
 * Shows the detail of one feed post as a card list under a collapsing app bar, with a share
 * action. The post arguments go to the view model once in onCreate. Its view state is bound in
 * onViewCreated, and each LiveData stream is routed to a matching render or update method. The app
 * bar starts collapsed and locked, and is expanded only once author data arrives. A loading
 * shimmer runs from onResume until the first item list is delivered.
 */
package br.com.miretec.feed.detail.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack as cardStack
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import br.com.miretec.feed.detail.impl.R
import br.com.miretec.lifecycle.viewLifeCycleAware as viewLifecycleLazy
import by.kirich1409.viewbindingdelegate.viewBinding
import app.restaurant.menu.DefaultDialogCallbacks
import app.restaurant.menu.DialogCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import ui.image.loader.loadUrlOfType
import app.pricetag.ui.ImageUI
import validation.argsProvider
import errormessage.ErrorMessageBinder
import app.ui.attrs.setPaddingTop as setPadding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.databinding3.FragmentFeedDetailBinding
import navigation.FeatureToggle
import navigation.Navigator
import app.analytics6.Action
import app.analytics6.Notice
import app.analytics6.AuthorUI
import app.analytics6.ShareAction
import app.analytics6.ToolbarUI
import app.checkout.di3.FeedDetailViewModel
import feeddetail2.AppBarAnimatorFactory
import feeddetail2.FeedDetailFragmentArgs
import app.ui.context
import app.context.factory2.BrandImageLoader
import callback2.CheckoutLoadListener
import app.share.di2.MerchantImageLoader
import app.share.di2.ScreenSeenParameter
import app.share.di2.CustomShareParameter
import app.collapsing.CollapseMode
import app.collapsing.ToolbarState

@Suppress("TooManyFunctions")
internal class FeedDetailFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator,
    private val customShareNavigator: MerchantImageLoader,
    private val cardStackConfig: CardStackConfig,
    private val appBarWithToolbarAnimatorFactory: AppBarAnimatorFactory,
    private val headerBlurFallback: BrandImageLoader,
    private var errorMessageHandler: ErrorMessageBinder
) : Fragment(R.layout.fragment_feed_detail),
    CheckoutLoadListener,
    FeatureToggle,
    DialogCallbacks by DefaultDialogCallbacks {

    /**
     * Read through argsProvider; dispatchArgs also uses it in onCreate, before any view exists.
     */
    private val args: FeedDetailFragmentArgs by argsProvider()

    /**
     * Built with the injected factory and scoped to this fragment, so it survives view recreation.
     */
    private val viewModel by viewModels<FeedDetailViewModel> { viewModelProviderFactory }

    private val binding by viewBinding(FragmentFeedDetailBinding::bind)

    private val toolbarAnimator: AppBarWithToolbarAnimator by viewLifecycleLazy { createToolbarAnimator() }

    /**
     * Kotlin lazy builds the stack once per fragment instance, so it outlives each view; setupList
     * attaches it to every new RecyclerView. The view model acts as its delegate.
     */
    private val cardStack: CardStack by lazy {
        cardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { viewModel }
        }
    }

    /**
     * Sending NavigateAction here, and not in onViewCreated, means the arguments are dispatched
     * once per fragment instance rather than on every view rebuild.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchArgs()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground sends ResetAction and restarts the shimmer; the items
        // observer stops it again.
        viewModel.dispatchViewAction(Action.ResetAction)
        binding.shimmerLoadingView.startShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        observeViewModel()
    }

    private fun setupBinding() {
        binding.run {
            // Gives the layout's binding expressions the view state, and the view lifecycle owner
            // lets its LiveData values refresh the layout.
            viewModel = this@FeedDetailFragment.viewModel.viewState
            lifecycleOwner = viewLifecycleOwner
        }
        setupViews()
    }

    private fun setupViews() {
        setupList()
        setupLayout()
        configureAppBar()
    }

    private fun setupList() {
        cardStack.attachRecyclerView(binding.list)
    }

    private fun setupLayout() {
        // The layout uses this fragment as its presenter, for example for click handlers.
        binding.presenter = this
        applyStatusBarInset()
    }

    /**
     * Needs the current binding and view lifecycle, so it is only valid after the view is created.
     */
    private fun createToolbarAnimator(): AppBarWithToolbarAnimator =
        appBarWithToolbarAnimatorFactory.createAppBarAnimator(
            binding,
            viewLifecycleOwner.lifecycle,
            requireContext()
        )

    private fun configureAppBar() {
        // The locked, collapsed state holds until render(AuthorUI) switches to EXPANDED and
        // DEFAULT.
        toolbarAnimator.state = ToolbarState.COLLAPSED
        toolbarAnimator.scrollMode = CollapseMode.ALWAYS_COLLAPSED
    }

    private fun bindHeaderImage(feed: AuthorUI) {
        binding.run {
            // A header URL wins. Otherwise the author image URL is drawn through the blur fallback
            // over the underlay, animated only while the fragment is added. If both URLs are null,
            // the header is left as it is.
            if (feed.headerImage.url != null) {
                loadImage(headerImage = feedDetailHeaderImage, image = feed.headerImage)
            } else {
                feed.authorImage.url?.let {
                    headerBlurFallback.loadLogo(
                        logo = it,
                        imageView = feedDetailHeaderImage,
                        underLayView = underlay,
                        animate = isAdded,
                        lifecycle = lifecycle
                    )
                }
            }
        }
    }

    private fun loadImage(headerImage: ImageView, image: ImageUI?) {
        val url = image?.url
        val drawable = image?.placeholderDrawable

        // Without an url the placeholder resource is shown instead
        when {
            // Loads the remote image with the placeholder and error resources. With no URL but a
            // placeholder resource, that drawable is set directly. When image is null, both checks
            // fail and the view is not changed.
            url != null -> headerImage.loadUrlOfType(
                url.imageUrlType, url.baseUrl, url.provider
            ) {
                setPlaceholderResId(image?.placeholderDrawable)
                setErrorResId(image?.errorDrawable)
            }
            drawable != null -> headerImage.setImageDrawable(ContextCompat.getDrawable(binding.context(), drawable))
        }
    }

    private fun applyStatusBarInset() {
        val fragmentStatusBar = getFragmentStatusBarHeight()

        // Moves the toolbar content below the status bar. The collapsing toolbar's minimum height
        // grows by the same amount so the collapsed bar still fits: a minimum of 150 px with a 60
        // px status bar becomes 210 px.
        binding.feedDetailToolbar.root.setPadding(fragmentStatusBar)
        binding.collapsingToolbar.minimumHeight += fragmentStatusBar
    }

    private fun observeViewModel() {
        val viewState = viewModel.viewState
        viewState.items.observe(viewLifecycleOwner) { items ->
            binding.shimmerLoadingView.stopShimmer()
            binding.shimmerLoadingView.visibility = View.GONE
            cardStack.updateItems(items)
            viewModel.dispatchViewAction(Action.RetryAction)
        }
        viewState.toolbarStates.observe(viewLifecycleOwner) { render(it) }
        viewState.notices.observe(viewLifecycleOwner) { updateShareButton(it) }
        viewState.index.observe(viewLifecycleOwner) { scrollToIndex(it) }
        // Both the author stream and the notices stream set the share button's visibility, so
        // whichever emits last decides it.
        viewState.author.observe(viewLifecycleOwner) { render(it) }
        viewState.actionSubject.observe(viewLifecycleOwner) { render(it) }
        // The error binder observes the switcher action itself, with this fragment as owner.
        errorMessageHandler.bind(this, viewState.errorMessageSwitcherAction)
    }

    private fun scrollToIndex(index: Int) {
        val recyclerView = binding.list

        // The 100 ms delay gives the list time to lay out newly updated items before scrolling.
        // The cast requires the layout manager to be a GridLayoutManager; any other type throws.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            (recyclerView.layoutManager as GridLayoutManager)
                .scrollToPosition(index)
        }
    }

    private fun render(feed: AuthorUI) {
        binding.run {

            // These header, logo and toolbar views are made visible only when author data exists.
            listOf(
                underlay, feedDetailHeaderImage, feedDetailLogoImage, logoContainer,
                feedDetailToolbar.backButtonBackground,
                feedDetailToolbar.shareButtonBackground,
                feedDetailToolbar.feedDetailToolbarShare
            ).onEach { it.visibility = View.VISIBLE }

            bindHeaderImage(feed)
            loadImage(feedDetailLogoImage, feed.authorImage)
            titleText.text = feed.name
            feedDetailToolbar.title.text = feed.name

            // With the author known, the app bar opens and follows normal scroll collapsing.
            toolbarAnimator.state = ToolbarState.EXPANDED
            toolbarAnimator.scrollMode = CollapseMode.DEFAULT
        }
    }

    private fun dispatchArgs() {
        viewModel.dispatchViewAction(Action.NavigateAction(args))
    }

    /**
     * Title updates from the toolbar stream overwrite the author name set in render(AuthorUI).
     */
    private fun render(toolbarUI: ToolbarUI) {
        binding.feedDetailToolbar.title.text = toolbarUI.title
    }

    private fun render(e: ShareAction) {
        when (e) {
            is ShareAction.OpenShare -> {
                // The post id is the share name and the screen-seen id. The description is left
                // empty and nothing is blocked.
                val params = CustomShareParameter(
                    name = args.postId,
                    merchantId = args.merchantId,
                    imageUrl = e.imageUrl,
                    text = e.message,
                    imageString = e.imageUrlString,
                    description = "",
                    screenSeenEvent = ScreenSeenParameter("Feed Detail", args.postId),
                    blockList = emptyList()
                )
                // The dialog is shown in the child fragment manager, so it belongs to this
                // fragment.
                customShareNavigator.showDialog(params, childFragmentManager)
            }
        }
    }

    private fun updateShareButton(state: Notice) {
        val toolbar = binding.feedDetailToolbar
        // Show and NoticeHidden toggle the share icon and its background together, keeping them in
        // step.
        when (state) {
            is Notice.Show -> {
                toolbar.feedDetailToolbarShare.visibility = View.VISIBLE
                toolbar.shareButtonBackground.visibility = View.VISIBLE
            }
            Notice.NoticeHidden -> {
                toolbar.feedDetailToolbarShare.visibility = View.GONE
                toolbar.shareButtonBackground.visibility = View.GONE
            }
        }
    }

    override fun onLoadFailed() {
        navigator.canGoBack()
    }

    override fun onLoadStarted() {
        // A share click is dispatched only when the current notice is Show, carrying its message
        // and image fields; a null or hidden notice does nothing.
        viewModel.viewState.notices.value?.let {
            if (it is Notice.Show) {
                viewModel.dispatchViewAction(Action.ShareClick(it.message, it.imageUrl, it.imageUrlString))
            }
        }
    }

    /**
     * The toggle is on exactly when the navigator reports it can go back.
     */
    override val isEnabled: Boolean
        get() = navigator.canGoBack()
}
