/*
 * Lists the events a social full-screen image view can send as one sealed class, so a when over
 * them can be exhaustive. Init and FetchSocialContents carry the fragment args; the rest carry a
 * content id, an action, like data or favorite content. ShareEventNone and MerchantEventNone carry
 * nothing.
 */
package app.profile.di2

import app.action.CardAction
import app.di.fragments.SocialFullScreenImageMerchant
import app.di.fragments.SocialFullscreenImageFragmentArgs
import app.like.data.LikeData
import app.catalog.type.ItemType
import favorites2.FavoriteContent

sealed class SocialEvent {
    data class Init constructor(
        val args: SocialFullscreenImageFragmentArgs,
        val like: LikeData?,
    ) : SocialEvent()

    data class Back constructor(
        val contentId: String
    ) : SocialEvent()

    data class ShareAction constructor(
        val action: CardAction?
    ) : SocialEvent()

    data class MerchantAction constructor(
        val action: CardAction?
    ) : SocialEvent()

    data class FetchSocialContents constructor(
        val args: SocialFullscreenImageFragmentArgs,
        val head: SocialFullScreenImageMerchant?
    ): SocialEvent()

    data class LikeUpdateSocialFullscreenImageAction(
        val likeData: LikeData
    ) : SocialEvent()

    data class FavoriteUpdateAction(
        val favoriteContent: FavoriteContent
    ) : SocialEvent()

    /**
     * Both fields are nullable, so a handler must cope with either one missing.
     */
    data class PriceTagAction(
        val actionType: ItemType?,
        val action: CardAction?
    ): SocialEvent()
    object ShareEventNone : SocialEvent()
    object MerchantEventNone : SocialEvent()
}
