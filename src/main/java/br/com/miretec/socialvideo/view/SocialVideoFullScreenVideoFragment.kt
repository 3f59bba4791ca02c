/*
 * Plays one video full screen on a SurfaceView through a MediaPlayer and shows the merchant post
 * details around it. Control runs one way: clicks, seek bar changes and surface callbacks become
 * VideoAction dispatches to SocialVideoFullScreenViewModel, and the fragment only reacts to the
 * LiveData streams in its viewState. The player field is the shared state: it is set when a
 * VideoConfig is observed, started in its prepared callback, and cleared by detachPlayerListeners,
 * and reads of the field use safe calls. The surface callback is added in onStart, after the view
 * exists, and every observer is tied to the view lifecycle in onViewCreated.
 */
package br.com.miretec.socialvideo.view

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import br.com.miretec.socialvideo.impl.R
import br.com.miretec.socialvideo.impl.databinding.FragmentFeedFullscreenVideoBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.asExhaustive
import imageloader.loadUrlOfType
import kotlinx.coroutines.cancel
import navigation.FeatureToggle
import navigation.Navigator2
import app.player.state.ControlEvent
import app.player.state.FollowProperties
import app.player.state.MuteUnMuteButton
import app.player.state.PlayPauseButton
import app.player.state.PlaybackEvent
import app.player.state.ScreenSize
import app.player.state.SeekBarProgress
import app.player.state.SocialData
import app.player.state.SocialVideoFullScreenViewModel
import app.player.state.VideoAction
import app.player.state.VideoConfig
import player.VideoDisplay
import app.player.state.ViewState
import ui.richtext.RichTextFormatter
import image.transform.ImageTransformation
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.DialogCallbacks
import validation.fragmentArgs

/**
 * The factory and navigator are constructor parameters, so the fragment has to be created through
 * a FragmentFactory that supplies them, also when Android recreates it.
 */
class SocialVideoFullScreenVideoFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
) : Fragment(R.layout.fragment_feed_fullscreen_video),
    FeatureToggle,
    DialogCallbacks,
    SurfaceHolder.Callback,
    SocialVideoSeekBarListener {

    /**
     * Current MediaPlayer; null before the first VideoConfig arrives and again after
     * detachPlayerListeners clears it.
     */
    private var player: MediaPlayer? = null
    private val interactionHandler = BackHandlers
    private val args: SocialVideoFullScreenVideoArgs by fragmentArgs()
    private val viewModel: SocialVideoFullScreenViewModel by viewModels<SocialVideoFullScreenViewModel> { viewModelProviderFactory }
    /**
     * The binding is made from requireView(), so it may only be read while the fragment has a
     * view; reading it earlier or after the view is destroyed throws.
     */
    private val binding: FragmentFeedFullscreenVideoBinding by viewBinding { fragment ->
        FragmentFeedFullscreenVideoBinding.bind(fragment.requireView())
    }

    /**
     * Both actions carry the navigation args and are sent before any view exists; their results
     * reach the screen only through the observers registered in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dispatchViewAction(VideoAction.Init(args))
        viewModel.dispatchViewAction(VideoAction.FetchSocialContents(args))
    }

    override fun onStart() {
        super.onStart()
        registerSurfaceCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }

    override fun isEnabled2(): Boolean {
        // Stops pending view model work and frees the player before leaving the screen.
        viewModel.viewModelScope.coroutineContext.cancel()
        // releasePlayer already catches a failing release, so this fallback runs only if its own
        // cleanup throws, for example when binding is read with no view; the value returned is
        // whatever navigator.canGoBack() reports.
        runCatching { releasePlayer() }
            .onFailure { detachPlayerListeners() }
        return navigator.canGoBack()
    }

    /**
     * The new player is stored in the field inside apply, so the error listener below and any
     * later call can reach it; prepareAsync returns at once and onPrepared does the starting
     * later.
     */
    private fun preparePlayer(viewState: VideoConfig) {
        MediaPlayer().apply {
            player = this
            setDisplay(viewState.holder)
            setDataSource(viewState.videoSource)
            isLooping = viewState.inLoop
            setVolume(this, viewState.leftVolume, viewState.rightVolume)
            prepareAsync()
            setOnPreparedListener { mediaPlayer ->
                onPrepared(viewState, mediaPlayer)
            }
        }
        player?.setOnErrorListener(::onPlayerError)
    }

    /**
     * Every stream is observed with viewLifecycleOwner, so updates stop when the view is destroyed
     * and resume on a new view; backEvent ignores its value.
     */
    private fun observeViewModel() = with(viewModel.viewState) {
        controlEvent.observe(viewLifecycleOwner, ::onActionChanged)
        likeState.observe(viewLifecycleOwner, ::updateLikeState)
        timeVisibility.observe(viewLifecycleOwner, ::onSeekVisibilityChanged)
        volume.observe(viewLifecycleOwner, ::onVolumeChanged)
        screenSize.observe(viewLifecycleOwner, ::onScreenSizeChanged)
        playPauseButton.observe(viewLifecycleOwner, ::onPlayPauseChanged)
        seekTo.observe(viewLifecycleOwner, ::onSeekRequested)
        seekBarProgress.observe(viewLifecycleOwner, ::onSeekProgressChanged)
        seekBarMax.observe(viewLifecycleOwner, ::onSeekMaxChanged)
        display.observe(viewLifecycleOwner, ::onDisplayChanged)
        merchantVisible.observe(viewLifecycleOwner, ::onMerchantVisibilityChanged)
        socialData.observe(viewLifecycleOwner, ::onSocialChanged)
        followProperties.observe(viewLifecycleOwner, ::onFollowChanged)
        videoConfig.observe(viewLifecycleOwner, ::onConfigVideo)
        backEvent.observe(viewLifecycleOwner) { onNavigateBack() }
        tagType.observe(viewLifecycleOwner, ::onTagChanged)
    }

    private fun onMerchantVisibilityChanged(isVisible: Boolean) {
        binding.merchantConatiner.isVisible = isVisible
    }

    /**
     * If release throws, the failure goes through onPlayerError as what = 0, extra = 0, which
     * dispatches VideoAction.Error(merchantId, postId, 0, 0); listeners are detached either way.
     */
    private fun releasePlayer() {
        runCatching { player?.release() }
            .onFailure { onPlayerError(player, 0, 0) }
        detachPlayerListeners()
    }

    /**
     * Listeners are cleared before the field is nulled, because after that the safe calls would
     * skip the old instance; removing the seek bar listener stops onProgressChanged from sending
     * SeekTo with no player.
     */
    private fun detachPlayerListeners() {
        player?.setOnPreparedListener(null)
        player?.setOnErrorListener(null)
        player = null
        binding.seekBar.setOnSeekBarChangeListener(null)
    }

    private fun registerSurfaceCallback() {
        with(binding.socialVideo) {
            holder.addCallback(this@SocialVideoFullScreenVideoFragment)
        }
    }

    private fun setupClickListeners() {
        // Setting lifecycleOwner lets the layout's data binding expressions observe LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            playIcon.setOnClickListener(::onVideoClick)
            socialVideo.setOnClickListener(::onScreenClick)
            socialControlBinding.animation.setOnClickListener(::onPlayPauseClick)
            postDetail.socialPostFollow.setOnClickListener(::onFollowButtonClick)
        }
    }

    /**
     * The logo loads only when both merchantImage and its url are non-null; otherwise the image
     * view keeps what it had. Click listeners are set again on each emission, so they capture the
     * newest socialData: the close button sends its share action and the play button its price tag
     * action.
     */
    private fun bindSocialData(socialData: SocialData) = with(binding.postDetail) {
        socialPostMerchant.text = RichTextFormatter.format(socialData.merchantName)
        socialPostDescription.text = socialData.descriptionPost

        socialData.merchantImage?.let { merchantImage ->
            merchantImage.url?.let {
                socialLogoImage.loadUrlOfType(it.imageUrlType, it.baseUrl, it.provider) {
                    transformation = ImageTransformation.NoTransformation
                    placeholderResId = merchantImage.placeholderDrawable
                    errorResId = merchantImage.errorDrawable
                }
            }
        }
        binding.socialControlBinding.closeButton.setOnClickListener { onCreatorClick(socialData, it) }
        socialPostMerchant.setOnClickListener { onSocialDetailClick(socialData, it) }
        socialLogoImage.setOnClickListener { onSocialLogoClick(socialData, it) }
        binding.socialControlBinding.playButton.setOnClickListener { onFollowClick(socialData, it) }
    }

    private fun setupCaptionClick() {
        // Set only from startAfterPrepare, so the pause icon does nothing until a player has been
        // prepared and started.
        binding.pauseIcon.setOnClickListener(::onPlayButtonClicked)
    }

    private fun notifyPlaybackStopped() {
        // isPlaying is null when there is no player, so the view model may receive null here.
        viewModel.dispatchViewAction(VideoAction.Release(player?.isPlaying))
    }

    private fun onActionChanged(action: ControlEvent) {
        handlePlaybackAction(action)
    }

    private fun onTagChanged(tagType: PlaybackEvent) {
        updateTag(tagType)
    }

    private fun onSeekVisibilityChanged(visibility: Int) {
        binding.closeIcon.visibility = visibility
    }

    private fun onVolumeChanged(volume: MuteUnMuteButton) = updateVolume(volume)

    private fun onScreenSizeChanged(screenSize: ScreenSize) {
        updateVideoLayout(screenSize)
    }

    private fun onPlayPauseChanged(playPauseButton: PlayPauseButton) {
        updateCaption(playPauseButton)
    }

    private fun onSeekRequested(seekTo: Int) {
        player?.seekTo(seekTo)
    }

    private fun onSeekProgressChanged(seekBarProgress: SeekBarProgress) {
        updateSeekBar(seekBarProgress)
    }

    private fun onSeekMaxChanged(seekMax: Int) {
        binding.seekBar.max = seekMax
    }

    private fun onDisplayChanged(videoDisplay: VideoDisplay) {
        applyDisplay(videoDisplay)
    }

    private fun onSocialChanged(socialData: SocialData) {
        bindSocialData(socialData)
    }

    private fun onFollowChanged(followProperties: FollowProperties) {
        updateFollowState(followProperties)
    }

    private fun onConfigVideo(videoConfig: VideoConfig) {
        preparePlayer(videoConfig)
    }

    /**
     * Idle and Loading both show the loading animation and text, and only Loading also calls x()
     * on the animation; Paused differs from Playing in the same way.
     */
    private fun updateLikeState(likeState: ViewState) = when (likeState) {
        is ViewState.Playing -> showPlayingAnimation()
        is ViewState.Paused -> showPausedState()
        is ViewState.Idle -> showLoadingState()
        is ViewState.Loading -> showLoadingAnimation()
    }.asExhaustive

    private fun showPlayingAnimation() = with(binding.socialControlBinding) {
        animation.setAnimation(R.raw.playing_animation)
        animation.contentDescription = getString(R.string.playing)
        animation.x()
        titleView.text = getString(R.string.playing)
    }

    private fun showLoadingAnimation() = with(binding.socialControlBinding) {
        animation.setAnimation(R.raw.loading_animation)
        animation.contentDescription = getString(R.string.loading_content_description)
        animation.x()
        titleView.text = getString(R.string.loading_text)
    }

    private fun showLoadingState() = with(binding.socialControlBinding) {
        animation.setAnimation(R.raw.loading_animation)
        animation.contentDescription = getString(R.string.loading_content_description)
        titleView.text = getString(R.string.loading_text)
    }

    private fun showPausedState() = with(binding.socialControlBinding) {
        animation.setAnimation(R.raw.playing_animation)
        animation.contentDescription = getString(R.string.playing)
        titleView.text = getString(R.string.playing)
    }

    /**
     * Stop releases and clears the player, so a later Play finds no instance; playback then needs
     * a new VideoConfig.
     */
    private fun handlePlaybackAction(action: ControlEvent) = when (action) {
        is ControlEvent.Pause -> pause()
        is ControlEvent.Play -> startPlayback()
        is ControlEvent.Stop -> releasePlayer()
    }.asExhaustive

    private fun pause() {
        // Errors from pause, such as an IllegalStateException in a wrong player state, are
        // swallowed.
        runCatching { player?.pause() }
    }

    /**
     * Size is reported first, then the saved position is applied, then playback starts; with
     * currentPosition 0 the video starts from the beginning.
     */
    private fun onPrepared(videoConfig: VideoConfig, player: MediaPlayer) {
        setVideoSize(player)
        player.seekTo(videoConfig.currentPosition)
        startAfterPrepare(player)
    }

    private fun setVideoSize(player: MediaPlayer) {
        val videoHeight = player.videoHeight
        val videoWidth = player.videoWidth

        val displayWidth = requireContext().resources.displayMetrics.widthPixels
        val displayHeight = requireContext().resources.displayMetrics.heightPixels
        // Width comes before height for both the display and the video: a 1080 x 2340 screen and a
        // 720 x 1280 video send ConfigScreenVideoSize(1080, 2340, 720, 1280).
        viewModel.dispatchViewAction(VideoAction.ConfigScreenVideoSize(displayWidth, displayHeight, videoWidth, videoHeight))
    }

    private fun startAfterPrepare(player: MediaPlayer?) {
        player?.start()
        attachSeekListener()
        setupCaptionClick()
    }

    /**
     * Every code goes to the same branch, and internal failures call this with what = 0 and extra
     * = 0. Returning true tells MediaPlayer the error was handled, so its completion listener is
     * not called.
     */
    private fun onPlayerError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            else -> viewModel.dispatchViewAction(VideoAction.Error(args.merchantId, args.postId, what, extra))
        }
        // This releases the MediaPlayer passed in and, when it is the current player, clears the
        // field so later calls do not reach a released instance.
        runCatching { player?.release() }
        if (player === this.player) detachPlayerListeners()
        return true
    }

    private fun updateVideoLayout(screenSize: ScreenSize) {
        val params = binding.socialVideo.layoutParams
        params.width = screenSize.width
        params.height = screenSize.height
        // Assigning layoutParams back is what requests a new layout; changing width and height on
        // the object alone would not.
        binding.socialVideo.layoutParams = params
    }

    private fun updateFollowState(followProperties: FollowProperties) = with(binding.postDetail) {
        // The separator and the follow button share one visibility flag; followHighlight picks one
        // of two colors.
        separator.isVisible = followProperties.followIsVisible
        socialPostFollow.isVisible = followProperties.followIsVisible
        socialPostFollow.text = followProperties.followText
        if (followProperties.followHighlight) {
            socialPostFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.follow_highlight))
        } else {
            socialPostFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.follow_default))
        }
    }

    private fun startPlayback() {
        // With a null player the safe call yields null without throwing, so attachSeekListener
        // still runs and ConfigTimer receives null.
        runCatching { player?.start() }
            .onSuccess { attachSeekListener() }
            .onFailure { onPlayerError(player, 0, 0) }
    }

    /**
     * Runs after every prepare and every successful Play, sending the current player for
     * ConfigTimer each time.
     */
    private fun attachSeekListener() {
        binding.seekBar.setOnSeekBarChangeListener(this)
        viewModel.dispatchViewAction(VideoAction.ConfigTimer(player))
    }

    private fun updateCaption(playPauseButton: PlayPauseButton) {
        binding.pauseIcon.text = playPauseButton.icon
        binding.pauseIcon.contentDescription = playPauseButton.contentDescription
    }

    private fun updateTag(tagType: PlaybackEvent) = with(binding.socialControlBinding) {
        // Only Completed gets its own text; every other PlaybackEvent shows the same tag.
        if (tagType == PlaybackEvent.Completed) {
            subtitleView.text = getString(R.string.tag_completed)
        } else {
            subtitleView.text = getString(R.string.tag_other)
        }
    }

    private fun updateSeekBar(seekBarProgress: SeekBarProgress) {
        binding.timeLabel.text = seekBarProgress.remainingTime
        // Setting progress from code also triggers onProgressChanged with fromUser false, so each
        // update sends a SeekTo back that carries that flag.
        binding.seekBar.progress = seekBarProgress.progress
    }

    private fun updateVolume(volume: MuteUnMuteButton) {
        // Volume reaches the player only when one exists, but the icon on closeIcon is updated
        // either way.
        player?.let { setVolume(it, volume.leftVolume, volume.rightVolume) }
        binding.closeIcon.text = volume.icon
    }

    private fun applyDisplay(videoDisplay: VideoDisplay) {
        // A failure when switching the surface goes through the same error path as a player error
        // and releases the player.
        runCatching { player?.setDisplay(videoDisplay.holder) }
            .onFailure { onPlayerError(player, 0, 0) }
    }
    /**
     * Any exception from setVolume is swallowed, so a player in a wrong state keeps its old
     * volume.
     */
    private fun setVolume(mediaPlayer: MediaPlayer, leftVolume: Float, rightVolume: Float) {
        runCatching {
            mediaPlayer.setVolume(leftVolume, rightVolume)
        }
    }

    private fun onNavigateBack() {
        navigator.canGoBack()
    }

    /**
     * Both back press and dialog dismiss are answered by the BackHandlers object, not by this
     * fragment.
     */
    override fun onBackPressed(): Boolean = interactionHandler.onBackPressed()

    override fun onDialogDismiss(): Boolean = interactionHandler.onDialogDismiss()
    /**
     * Sends the playing flag and the player itself; both are null when no player exists.
     */
    private fun onVideoClick(view: View) = viewModel.dispatchViewAction(VideoAction.Back(player?.isPlaying, player))

    private fun onCreatorClick(socialData: SocialData, view: View) =
        viewModel.dispatchViewAction(VideoAction.ShareAction(socialData.shareAction))

    /**
     * The merchant name and the logo dispatch the same MerchantAction, with the playing flag null
     * when there is no player.
     */
    private fun onSocialDetailClick(socialData: SocialData, view: View) {
        val isVideoPlaying = player?.isPlaying
        viewModel.dispatchViewAction(VideoAction.MerchantAction(socialData.merchantAction, isVideoPlaying))
    }

    private fun onSocialLogoClick(socialData: SocialData, view: View) {
        val isVideoPlaying = player?.isPlaying
        viewModel.dispatchViewAction(VideoAction.MerchantAction(socialData.merchantAction, isVideoPlaying))
    }

    private fun onFollowClick(socialData: SocialData, view: View) {
        viewModel.dispatchViewAction(VideoAction.PriceTagAction(socialData.priceTagAction, socialData.priceTagClickAction))
    }

    /**
     * Tapping the video surface sends Dismiss, the animation sends Reset and the follow button
     * sends Retry.
     */
    private fun onScreenClick(view: View) {
        viewModel.dispatchViewAction(VideoAction.Dismiss)
    }

    private fun onPlayPauseClick(view: View) {
        viewModel.dispatchViewAction(VideoAction.Reset)
    }

    private fun onFollowButtonClick(view: View) {
        viewModel.dispatchViewAction(VideoAction.Retry)
    }

    private fun onPlayButtonClicked(view: View) {
        viewModel.dispatchViewAction(VideoAction.PlayPauseVideo(player?.isPlaying))
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs for user drags and for updates made from code, passing fromUser through with the
        // current player.
        viewModel.dispatchViewAction(VideoAction.SeekTo(fromUser, progress, player))
    }

    /**
     * Both creation and size changes send ConfigAndPlay, so a resize sends it again; before the
     * first config the player here is null.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        dispatchSurfaceReady(holder)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        dispatchSurfaceReady(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The display is detached first, so the player no longer holds the surface being
        // destroyed, and then Release reports whether it was playing.
        player?.setDisplay(null)
        notifyPlaybackStopped()
    }

    private fun dispatchSurfaceReady(holder: SurfaceHolder) {
        viewModel.dispatchViewAction(VideoAction.ConfigAndPlay(args, player, holder))
    }
}
