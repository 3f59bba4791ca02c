/*
 * Opens the fullscreen image fragment for a merchant post. openFullscreenImage splits the combined
 * arguments into their merchant and post parts. It packs them into a bundle under three keys:
 * image list and position, header data with favourite state, and like data. It then asks
 * Navigator2 to show the fragment with a slide transition. The favourite flag is read from
 * configuration once and reused on later calls.
 */
package social.fullscreen

import android.os.Bundle
import app.di.fragments.SocialFullScreenImageMerchant
import app.di.fragments.SocialFullscreenImageFragmentArgs
import br.com.miretec.socialfullscreen.view.SocialFullscreenImageFragment
import chat.favorite.FavoriteStateMapper
import app.favorites.FavoriteEnvVarConfig
import app.payment2.ImageUrl
import image.url.ImageUrlArgs
import imageargs.ImageUrlType
import app.like.data.LikeData
import navigation.Navigator2

class SocialFullscreenImageNavigator(
    private val navigator: Navigator2,
    private val favoriteButtonStateMapper: FavoriteStateMapper,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig
) : SocialFullscreenImageNavigation {

    /**
     * This is lazy, so configuration is queried on the first call and the result is kept for this
     * navigator's lifetime; later configuration changes are not seen.
     */
    private val isFavoriteEnabled by lazy {
        favoriteEnvVarConfigService.isFavoritesEnabled(true)
    }

    /**
     * Maps one to one, so a null entry becomes an ImageUrlArgs with all-null parts instead of
     * being dropped. This keeps indexes aligned with imagePosition.
     */
    private fun List<ImageUrl?>.mapImages() =
        this.map { imageUrl ->
            ImageUrlArgs(
                imageUrl?.baseUrl,
                ImageUrlType(imageUrl?.imageUrlType?.prefix, imageUrl?.imageUrlType?.content),
                imageUrl?.provider
            )
        }

    override fun openFullscreenImage(socialFullscreenImageArgs: SocialFullscreenImageArgs) {
        val fullscreenArgs = socialFullscreenImageArgs.socialFullscreenMerchantArgs
        val imagePostArgs = socialFullscreenImageArgs.socialFullscreenImagePostArgs

        // Entries are found by these exact key strings, so renaming a key changes what a reader of
        // the bundle gets.
        val arguments = Bundle().apply {
            putParcelable(
                "ifood:fragment:arg",
                SocialFullscreenImageFragmentArgs(
                    fullscreenArgs.merchantId,
                    imagePostArgs.postId,
                    fullscreenArgs.images.mapImages(),
                    fullscreenArgs.imagePosition,
                    imagePostArgs.text
                )
            )
            // The header image is the first image in the list, or null when the list is empty. The
            // favourite state comes from the cached flag and an isFollowing value that may be
            // null.
            putParcelable(
                "FULLSCREEN_HEAD",
                SocialFullScreenImageMerchant(
                    fullscreenArgs.merchantId,
                    fullscreenArgs.merchantName,
                    fullscreenArgs.images.firstOrNull(),
                    fullscreenArgs.merchantAction,
                    imagePostArgs.shareAction,
                    imagePostArgs.priceTagAction,
                    imagePostArgs.priceTagClickAction,
                    favoriteButtonStateMapper.resolveState(isFavoriteEnabled, imagePostArgs.isFollowing)
                )
            )
            // Stored as Serializable rather than Parcelable, so it must be read back with the
            // matching Bundle getter under the same key.
            putSerializable(
                "FULLSCREEN_LIKE",
                LikeData(
                    fullscreenArgs.merchantId,
                    imagePostArgs.postId,
                    imagePostArgs.contentId,
                    imagePostArgs.actionScheme,
                    imagePostArgs.isLiked,
                    imagePostArgs.count
                )
            )
        }

        // The remaining navigation parameters keep their defaults
        navigator.showFragmentOfType(
            fragmentClass = SocialFullscreenImageFragment::class.java,
            arguments = arguments,
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
