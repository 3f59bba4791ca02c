/*
 * Shows a post's images full screen in a pager, with the merchant's details, a status animation
 * and action buttons laid over them. The fragment takes its arguments and an injected factory and
 * navigator. It forwards each user click to SocialFullscreenImageViewModel as a SocialEvent. It
 * then redraws from the LiveData streams in the view model's viewState. Two events are dispatched
 * in onCreate before any view exists; the pager and observers are attached once the view is
 * created.
 */
package br.com.miretec.socialfullscreen.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.socialfullscreen.impl.R
import br.com.miretec.socialfullscreen.impl.databinding.FragmentFeedFullscreenImageBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.asExhaustive
import fragmentargs.args
import app.di.fragments.ImageGalleryPagerAdapter
import app.di.fragments.SocialFullScreenImageMerchant
import imageloader.loadUrlOfType
import image.transform.ImageTransformation
import app.like.data.LikeData
import navigation.BackInterceptor
import navigation.Navigator
import ui.richtext.RichTextFormatter
import screen.BackListener
import screen.FragmentScreenBehavior
import app.profile.di2.ActionVisibility
import app.profile.di2.SocialData
import app.profile.di2.SocialEvent
import app.profile.di2.SocialFullscreenImageViewModel
import app.profile.di2.SocialSource

internal class SocialFullscreenImageFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator
) : Fragment(R.layout.fragment_feed_fullscreen_image), BackInterceptor, BackListener {

    private val screenBehavior = FragmentScreenBehavior
    private val args by args<SocialFullscreenImageFragmentArgs>()
    /**
     * Built lazily from the injected factory on first access and scoped to this fragment, so it is
     * kept across configuration changes.
     */
    private val viewModel: SocialFullscreenImageViewModel by viewModels {
        viewModelProviderFactory
    }
    /**
     * Binds to the fragment's inflated view, so it may only be read between onViewCreated and the
     * view's destruction.
     */
    private val binding by viewBinding(FragmentFeedFullscreenImageBinding::bind)

    override val isEnabled: Boolean
        get() = navigator.navigateBack()

    override fun onBackPressed(): Boolean = screenBehavior.onBackPressed()

    override fun onDialogBackPressed(): Boolean = screenBehavior.onDialogBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are optional and read as nullable casts, so a missing entry becomes null
        // rather than failing.
        val fullscreenHead = arguments?.get("FULLSCREEN_HEAD") as SocialFullScreenImageMerchant?
        val fullscreenLike = arguments?.get("FULLSCREEN_LIKE") as LikeData?
        viewModel.dispatchViewAction(SocialEvent.InitEvent(args, fullscreenLike))
        // InitEvent is dispatched before FetchSocialContentsEvent, so the view model has the like
        // data before it is asked to fetch content.
        viewModel.dispatchViewAction(SocialEvent.FetchSocialContentsEvent(args, fullscreenHead))
        // The two extras are consumed once. A recreated fragment gets the same arguments bundle
        // back, so its next onCreate passes null for both instead of the original objects.
        arguments?.run {
            putParcelable("FULLSCREEN_HEAD", null)
            putSerializable("FULLSCREEN_LIKE", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up before observers are attached, so that views filled in by the first
        // LiveData emissions already have their adapter in place.
        setupPager()
        observeViewModel()
    }

    /**
     * The like, comment, avatar and share handlers take the clicked view but never use it; each
     * one builds its event only from the content bound at render time.
     */
    private fun onLikeClicked(content: SocialData, view: View) {
        viewModel.dispatchViewAction(SocialEvent.ShareActionEvent(content.shareAction))
    }

    private fun onCommentClicked(content: SocialData, view: View) {
        viewModel.dispatchViewAction(SocialEvent.MerchantActionEvent(content.merchantAction))
    }

    private fun onAvatarClicked(content: SocialData, view: View) {
        viewModel.dispatchViewAction(SocialEvent.MerchantActionEvent(content.merchantAction))
    }

    private fun onMoreClicked(view: View) {
        viewModel.dispatchViewAction(SocialEvent.MerchantEventNone)
    }

    private fun onCloseClicked(view: View) {
        viewModel.dispatchViewAction(SocialEvent.ShareEventNone)
    }

    private fun onShareClicked(content: SocialData, view: View) {
        viewModel.dispatchViewAction(SocialEvent.PriceTagActionEvent(content.priceTagAction, content.priceTagClickAction))
    }

    private fun animateLoading() {
        binding.actionBar.lottieAnimation.run {
            setAnimation(R.raw.loading)
            contentDescription = getString(R.string.a11y_loading_animation)
            x()
        }
        binding.actionBar.animationLabel.text = getString(R.string.loading_content)
    }

    private fun animateLoadingOrError() {
        binding.actionBar.lottieAnimation.run {
            setAnimation(R.raw.empty_opened_box)
            contentDescription = getString(R.string.a11y_empty_box_animation)
            x()
        }
        binding.actionBar.animationLabel.text = getString(R.string.empty_content)
    }

    /**
     * Sets the same animation and text as animateLoading but leaves out the extra call that
     * animateLoading makes.
     */
    private fun showLoading() {
        binding.actionBar.lottieAnimation.run {
            setAnimation(R.raw.loading)
            contentDescription = getString(R.string.a11y_loading_animation)
        }
        binding.actionBar.animationLabel.text = getString(R.string.loading_content)
    }

    private fun showLoadingOrError() {
        binding.actionBar.lottieAnimation.run {
            setAnimation(R.raw.empty_opened_box)
            contentDescription = getString(R.string.a11y_empty_box_animation)
        }
        binding.actionBar.animationLabel.text = getString(R.string.empty_content)
    }

    private fun setupPager() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Passing childFragmentManager and this fragment's lifecycle ties the pages to this
        // fragment rather than to the activity.
        binding.pager.adapter = ImageGalleryPagerAdapter(args.images, childFragmentManager, lifecycle)
        // Passing false jumps straight to the page without smooth scrolling. For example, an
        // imagePosition of 2 opens directly on the third image.
        binding.pager.setCurrentItem(args.imagePosition, false)
        binding.icon.setOnClickListener { onFooterClicked(it) }
    }

    private fun onFooterClicked(view: View) {
        // Only the post id is sent; any navigation it leads to comes back through the events
        // stream.
        viewModel.dispatchViewAction(SocialEvent.BackEvent(args.postId))
    }

    /**
     * Observing with viewLifecycleOwner removes every observer when the view is destroyed, so no
     * callback touches a binding that no longer exists.
     */
    private fun observeViewModel() {
        viewModel.viewState.run {
            events.observe(viewLifecycleOwner, ::onNavigationRequested)
            likeState.observe(viewLifecycleOwner, ::handleState)
            contentState.observe(viewLifecycleOwner, ::renderSocialData)
            loadingState.observe(viewLifecycleOwner, ::updateMerchantVisibility)
            sectionVisibility.observe(viewLifecycleOwner, ::renderFollowStatus)
        }
    }

    private fun updateMerchantVisibility(isMerchantOpen: Boolean) {
        // GONE also removes the container from the layout, so it takes no space while closed.
        binding.fullscreenMerchantConatiner.visibility = when (isMerchantOpen) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun handleState(socialSource: SocialSource) {
        // Each source picks a different pair of animation and label, and the when lists every
        // subtype of SocialSource.
        when (socialSource) {
            is SocialSource.SourceSearch -> animateLoading()
            is SocialSource.SourceOther -> animateLoadingOrError()
            is SocialSource.SourceDetail -> showLoading()
            is SocialSource.SourceFeed -> showLoadingOrError()
        }.asExhaustive
    }

    private fun renderSocialData(content: SocialData) {
        with(binding.fullscreenPostDetail) {
            merchantName.text = RichTextFormatter.format(content.merchantName)
            descriptionText.text = content.descriptionPost

            val merchantImage = content.merchantImage
            // The logo is loaded only when both the image and its URL are non-null. Otherwise the
            // view keeps whatever it showed before.
            if (merchantImage != null) {
                val imageUrl = merchantImage.getUrl()
                if (imageUrl != null) {
                    socialLogoImage.loadUrlOfType(imageUrl.getPath(), imageUrl.getBaseUrl(), imageUrl.getType()) {
                        setTransformation(ImageTransformation.NoTransformation)
                        placeholder = merchantImage.getPlaceholderDrawable()
                        error = merchantImage.getErrorDrawable()
                    }
                }
            }
        }

        with(binding.actionBar) {
            // The listeners are set again on every content emission, so each one captures the
            // latest SocialData rather than an earlier one.
            secondaryButton.setOnClickListener { onLikeClicked(content, it) }
        }

        with(binding.fullscreenPostDetail) {
            merchantName.setOnClickListener { onCommentClicked(content, it) }
            socialLogoImage.setOnClickListener { onAvatarClicked(content, it) }
            moreButton.setOnClickListener { onMoreClicked(it) }
        }

        with(binding) {
            actionBar.lottieAnimation.setOnClickListener { onCloseClicked(it) }
            actionBar.primaryButton.setOnClickListener { onShareClicked(content, it) }
        }
    }

    /**
     * Each emission on events navigates back once; the Unit payload carries no data.
     */
    private fun onNavigationRequested(event: Unit) {
        navigator.navigateBack()
    }

    private fun renderFollowStatus(sectionVisibility: ActionVisibility) {
        with(binding.actionBar) {
            // Only Hidden shows the follow label; every other visibility value shows the followed
            // label.
            if (sectionVisibility == ActionVisibility.Hidden) {
                secondaryText.text = getString(R.string.social_post_action_fullscreen_follow)
            } else {
                secondaryText.text = getString(R.string.social_post_action_fullscreen_followed)
            }
        }
    }
}
