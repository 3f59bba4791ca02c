/*
 * Opens a full-screen social video screen from a SocialVideoArgs bundle of merchant, video and
 * post details. openSocialVideo unpacks the three groups and builds a merchant descriptor. Its
 * favorite-button state combines a config flag with the post's following status. It then builds
 * like data and packs everything into one parcelable inside a Bundle. Only after that does it ask
 * the navigator to show the fragment.
 */
package app.factory.data

import android.os.Bundle
import app.favorites.FavoriteEnvVarConfig
import app.like.data.LikeData
import br.com.miretec.socialvideo.view.SocialVideoFullScreenVideoFragment
import chat.favorite.FavoriteStateMapper
import navigation.Navigator2
import social.video.fullscreen.SocialVideoFullScreenVideoArgs
import social.video.fullscreen.SocialVideoFullScreenVideoMerchant

class SocialVideoNavigator(
    private val navigator: Navigator2,
    private val favoriteButtonStateMapper: FavoriteStateMapper,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig
) : SocialVideoLauncher {

    /**
     * Read from config only on the first openSocialVideo call, then reused for every later call on
     * this navigator instance.
     */
    private val isFavoriteEnabled by lazy { favoriteEnvVarConfigService.isFavoriteEnabled() }

    override fun openSocialVideo(socialVideoArgs: SocialVideoArgs) {
        val showFavoriteInCatalog = isFavoriteEnabled
        val data = Bundle()
        with(socialVideoArgs) {
            val merchantId = videoMerchantArgs.merchantId
            val postId = videoPostArgs.postId
            val videoPath = videoConfigArgs.video
            val isLooped = videoConfigArgs.isLoop
            val isMuted = videoConfigArgs.isMuted
            val currPosition = videoConfigArgs.currentPosition
            val text = videoPostArgs.text
            val merchantImage = videoMerchantArgs.merchantImage
            // The merchant id and image go here and also at the top level of the fragment args.
            // The share and price-tag actions come from the post, not the merchant.
            val merchant = SocialVideoFullScreenVideoMerchant(
                merchantId,
                videoMerchantArgs.merchantName,
                merchantImage,
                videoMerchantArgs.merchantAction,
                videoPostArgs.shareAction,
                videoPostArgs.priceTagAction,
                videoPostArgs.priceTagClickAction,
                favoriteButtonStateMapper.resolveState(showFavoriteInCatalog, videoPostArgs.isFollowing)
            )
            // Like state is keyed by the merchant, post and content ids, and its count may be
            // null.
            val like = LikeData(
                merchantId,
                postId,
                videoPostArgs.contentId,
                videoPostArgs.actionScheme,
                videoPostArgs.isLiked,
                videoPostArgs.count
            )

            // Arguments are positional, so they must follow the SocialVideoFullScreenVideoArgs
            // constructor order. Swapping isLooped and isMuted would still compile.
            data.putParcelable(
                "ifood:fragment:arg",
                SocialVideoFullScreenVideoArgs(
                    merchantId, postId, videoPath, isLooped, isMuted, currPosition, text, merchantImage, merchant, like
                )
            )
            // Runs only after the bundle is filled, so the fragment receives the complete
            // arguments.
            navigator.showFragmentOfType(
                args = data,
                fragmentClass = SocialVideoFullScreenVideoFragment::class.java,
                transitionType = Navigator2.TransitionType.SLIDE
            )
        }
    }
}
