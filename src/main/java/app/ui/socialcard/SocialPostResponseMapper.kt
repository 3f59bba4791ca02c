/*
 * Maps social post response content to UI card models. toUiModel picks the branch from the runtime
 * type. Image posts go through mapImagePost, which builds an ImageUrl from the caller's base URL
 * and the response path. Video posts go through mapVideoPost and keep their URL and thumbnail as
 * received. Both branches share the injected action mapper, the purchase item mapper and
 * mapActionType, so optional action data is mapped the same way for either kind.
 */
package app.ui.socialcard

import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostContent
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostImageDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostVideoDetailsResponse
import app.catalog.type.ItemType
import app.common.orTrue
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapping.ActionMapper
import app.discovery.purchase.PurchaseItemResponseMapper
import social.model.SocialPostCardContentModel

class SocialPostResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val purchaseItemResponseToModelMapper: PurchaseItemResponseMapper
) {
    private fun buildImageModel(
        baseImageUrl: String, imageUrlFromResponse: String
    ): ImageUrl {
        // The response path is wrapped as a DefaultUrl against the supplied base, and the provider
        // is always the fixed "backend" label.
        return ImageUrl(
            baseUrl = baseImageUrl,
            imageUrlType = ImageUrlType.DefaultUrl(imageUrlFromResponse),
            provider = "backend"
        )
    }

    private fun mapImagePost(
        from: SocialPostImageDetailsResponse,
        baseImageUrl: String
    ) =
        SocialPostCardContentModel.SocialPostCardContentImageModel(
            id = from.id,
            text = from.text,
            contentDescription = from.contentDescription,
            contentType = from.type,
            imageUrl = buildImageModel(baseImageUrl, from.details.imageUrl),
            action = from.details.action?.let { cardActionToUIMapper.mapFrom(it) },
            itemInfo = purchaseItemResponseToModelMapper.map(from.details.itemInfo),
            actionType = mapActionType(from.details.actionType)
        )

    private fun mapVideoPost(
        from: SocialPostVideoDetailsResponse
    ) =
        SocialPostCardContentModel.SocialPostCardContentVideoModel(
            id = from.id,
            text = from.text,
            contentDescription = from.contentDescription,
            contentType = from.type,
            videoUrl = from.details.videoUrl,
            isMuted = from.details.isMuted.orTrue(),
            inLoop = from.details.inLoop.orTrue(),
            thumbnail = from.details.thumbnail,
            itemInfo = purchaseItemResponseToModelMapper.map(from.details.itemInfo),
            actionType = mapActionType(from.details.actionType),
            action = from.details.action?.let { cardActionToUIMapper.mapFrom(it) }
        )

    /**
     * baseImageUrl is used only by the image branch; video posts ignore it.
     */
    fun toUiModel(
        baseImageUrl: String, from: SocialPostContent
    ): SocialPostCardContentModel =
        when (from) {
            is SocialPostImageDetailsResponse -> mapImagePost(from, baseImageUrl)
            is SocialPostVideoDetailsResponse -> mapVideoPost(from)
        }

    /**
     * A null action type yields null without calling ItemType.fromType; any other string is left
     * to that lookup.
     */
    private fun mapActionType(actionTypeStringResponse: String?): ItemType? {
        return actionTypeStringResponse?.let { ItemType.fromType(it) }
    }
}
