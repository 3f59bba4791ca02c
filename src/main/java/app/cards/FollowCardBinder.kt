/*
 * Binds social post details onto card views: the rich-text title, the merchant logo, the see-more
 * dots and a follow button. The full row binding shows or hides the title, logo, logo container
 * and dots together, depending on whether details exist, and then hands the follow button to
 * FavoriteButtonBinder. The compact binding handles only the title and the dots. Logo loading goes
 * through the image loader when a URL exists and otherwise sets the placeholder drawable directly.
 */
package app.cards

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.controller.di.FavoriteButtonBinder
import app.databinding2.ButtonRowBinding
import app.databinding2.GuidelineButtonBinding
import app.social.card.SocialCardPostDetails
import cardresources.CardResources
import favorites2.FavoriteContent
import image.transform.ImageTransformation
import ui.image.loader.load
import ui.richtext.RichTextFormatter

class FollowCardBinder(
    private val followCardBinder: FavoriteButtonBinder
) {

    /**
     * Does nothing for null details, so the follow button keeps whatever state it had. It passes
     * the socialPostFollow view, the row root and the callback, with null as the second argument.
     */
    private fun ButtonRowBinding.bindFollowButton(
        postDetails: SocialCardPostDetails?,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        if (postDetails != null) followCardBinder.bindFavoriteButton(
            socialPostFollow,
            null,
            root,
            postDetails,
            dispatchFavoriteAction
        )
    }

    /**
     * The placeholder and error drawables each fall back to the shared social logo placeholder
     * when the image config has none. Without a URL the loader is skipped and the placeholder is
     * set at once, replacing any earlier logo on the view.
     */
    private fun ImageView.loadSocialLogo(
        postDetails: SocialCardPostDetails
    ) {
        val placeholderId: Int =
            postDetails.merchantImage.placeholderDrawable ?: CardResources.socialLogoPlaceholder
        val errorId: Int = postDetails.merchantImage.errorDrawable ?: CardResources.socialLogoPlaceholder
        val imageUrl = postDetails.merchantImage.url

        if (imageUrl != null) {
            this.load(
                imageUrlType = imageUrl.imageUrlType,
                baseUrl = imageUrl.baseUrl,
                provider = imageUrl.provider,
                builder = {
                    transformation = ImageTransformation.NoTransformation
                    placeholderResId = placeholderId
                    errorResId = errorId
                }
            )
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, placeholderId))
        }
    }

    fun bindLogo(
        imageLogo: ImageView,
        postDetails: SocialCardPostDetails?
    ) {
        // Null details leave the ImageView untouched.
        if (postDetails != null) imageLogo.loadSocialLogo(postDetails = postDetails)
    }

    fun bindSocialPostFull(
        binding: ButtonRowBinding,
        postDetails: SocialCardPostDetails?,
        dispatchFavoriteAction: (FavoriteContent) -> Unit
    ) {
        with(binding) {
            if (postDetails != null) {
                socialPostTitle.text =
                    RichTextFormatter.instance.format(postDetails.title)
                socialLogoImage.loadSocialLogo(postDetails = postDetails)
                socialPostTitle.visibility = View.VISIBLE
                socialLogoImage.visibility = View.VISIBLE
                logoContainer.visibility = View.VISIBLE
                seeMoreDots.visibility = View.VISIBLE
            } else {
                socialPostTitle.visibility = View.GONE
                socialLogoImage.visibility = View.GONE
                logoContainer.visibility = View.GONE
                // The dots are hidden here. The non-null branch makes them visible again, so a
                // recycled view shows them for later cards.
                seeMoreDots.visibility = View.GONE
            }
        }
        // Runs after the visibility block in both branches. For null details it returns without
        // touching the button.
        binding.bindFollowButton(postDetails = postDetails, dispatchFavoriteAction)
    }

    /**
     * Unlike the full binding, this touches no logo and no follow button.
     */
    fun bindSocialPostCompact(binding: GuidelineButtonBinding, postDetails: SocialCardPostDetails?) {
        if (postDetails != null) {
            binding.socialPostTitle.text =
                RichTextFormatter.instance.format(postDetails.title)
            // An empty title hides the view even when details exist. The dots stay visible
            // in that case.
            binding.socialPostTitle.isVisible = postDetails.title.isNotEmpty()
            binding.seeMoreDots.isVisible = true
        } else {
            binding.socialPostTitle.isVisible = false
            binding.seeMoreDots.isVisible = false
        }
    }
}
