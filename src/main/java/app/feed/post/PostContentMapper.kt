/*
 * Converts one social post content model, image or video, into the UI content item shown inside a
 * feed post card. map checks the content subtype and passes the same card id, section id, position
 * and author id to either toImagePostItem or toVideoPostItem. Both builders attach a
 * CardContentClickAction only when the content carries an action, map item info through
 * purchaseItemModelToUiMapper, and record id and position in CardMetadata. Every image item
 * receives the whole post's image list, so its imagePosition is what tells it which entry it
 * stands for.
 */
package app.feed.post

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.di.factories4.SpanCountSource
import app.discovery.purchase.PurchaseItemToModelMapper
import app.payment2.ImageUrl
import app.pricetag.ui.ImageUI
import app.pricetag.ui.ImageUIString
import app.ui.asExhaustive
import app.social.post.SocialCardContent
import social.model.SocialPostCardContentModel
import social.model.SocialPostCardContentModel.SocialPostCardContentImageModel
import social.model.SocialPostCardContentModel.SocialPostCardContentVideoModel

internal class PostContentMapper(
    private val restaurantResourceProvider: SpanCountSource,
    private val purchaseItemModelToUiMapper: PurchaseItemToModelMapper
) {

    /**
     * Builds the image item; images is the list for the whole post, one entry per content
     * position, so a null entry (a non-image position) is still wrapped in an ImageUI with a null
     * url.
     */
    private fun toImagePostItem(
        content: SocialPostCardContentImageModel,
        cardId: String,
        sectionId: String?,
        position: Int,
        authorId: String,
        images: List<ImageUrl?>
    ): SocialCardContent.ImageCardContent {
        return SocialCardContent.ImageCardContent(
            id = content.id,
            images = images.map {
                ImageUI(
                    url = it,
                    placeholderDrawable = restaurantResourceProvider.getSpanCount(false),
                    errorDrawable = restaurantResourceProvider.getSpanCount(false)
                )
            },
            imagePosition = position,
            text = content.text,
            contentDescription = content.contentDescription,
            viewClickAction = content.action?.let {
                CardContentClickAction(
                    id = content.id,
                    cardId = cardId,
                    sectionId = sectionId.orEmpty(),
                    position = position,
                    action = it.actionType,
                    contentDescription = "Feed - Post image"
                )
            },
            clickAction = content.action,
            itemInfo = purchaseItemModelToUiMapper.map(content.itemInfo),
            actionType = content.actionType,
            metadata = CardMetadata(
                contentId = content.id,
                contentPosition = position,
                contentActionScheme = content.action?.actionType.orEmpty()
            ),
            authorId = authorId
        )
    }

    /**
     * Builds the video item, with one thumbnail rather than a list of images; its drawables come
     * from the same getSpanCount(false) call as the image path.
     */
    private fun toVideoPostItem(
        authorId: String,
        content: SocialPostCardContentVideoModel,
        position: Int,
        cardId: String,
        sectionId: String?
    ): SocialCardContent.VideoCardContent {
        return SocialCardContent.VideoCardContent(
            id = content.id,
            video = content.videoUrl,
            muted = content.isMuted,
            loop = content.inLoop,
            thumbnail = ImageUIString(
                url = content.thumbnail,
                placeholderDrawable = restaurantResourceProvider.getSpanCount(false),
                errorDrawable = restaurantResourceProvider.getSpanCount(false)
            ),
            contentDescription = content.contentDescription,
            viewClickAction = content.action?.let {
                CardContentClickAction(
                    id = content.id,
                    cardId = cardId,
                    sectionId = sectionId.orEmpty(),
                    position = position,
                    action = it.actionType,
                    contentDescription = "Feed - Post video"
                )
            },
            text = content.text,
            itemInfo = purchaseItemModelToUiMapper.map(content.itemInfo),
            actionType = content.actionType,
            metadata = CardMetadata(
                contentId = content.id,
                contentPosition = position,
                contentActionScheme = ""
            ),
            tagAction = content.action,
            authorId = authorId
        )
    }

    fun map(
        authorId: String,
        content: SocialPostCardContentModel,
        cardId: String,
        sectionId: String?,
        position: Int,
        images: List<ImageUrl?>
    ): SocialCardContent {
        // The two branches cover the image and video subtypes; each subtype's fields come only
        // through its own builder.
        return when (content) {
            is SocialPostCardContentImageModel -> toImagePostItem(
                content = content,
                cardId = cardId,
                sectionId = sectionId,
                position = position,
                authorId = authorId,
                images = images
            )
            is SocialPostCardContentVideoModel -> toVideoPostItem(
                authorId = authorId,
                content = content,
                position = position,
                cardId = cardId,
                sectionId = sectionId
            )
        }.asExhaustive
    }
}
