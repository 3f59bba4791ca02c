/*
 * Turns one content entry of a social image post into the UI content of a card, using the card id,
 * section, position and author supplied by the caller. Every image URL becomes an image UI item.
 * An image click action is built only when the content has an action. Item info goes through the
 * injected purchase mapper, and tracking metadata is built from the id, position and action type.
 * No state is kept between calls.
 */
package app.postcard

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.di.factories4.SpanCountSource
import app.discovery.purchase.PurchaseItemToModelMapper
import app.payment2.ImageUrl
import app.pricetag.ui.ImageUI
import social.model.SocialImageCardContentModel
import socialimage.card.SocialImageCardContent

@Suppress("UnsafeCallOnNullableType")
internal class PostContentUiMapper(
    private val restaurantResourceProvider: SpanCountSource,
    private val purchaseItemModelToUiMapper: PurchaseItemToModelMapper
) {

    fun mapToPostItem(
        content: SocialImageCardContentModel,
        cardId: String,
        sectionId: String?,
        position: Int,
        authorId: String,
        images: List<ImageUrl>
    ): SocialImageCardContent {
        val contentId = content.id
        // The single value from getSpanCount(false) is used as both the placeholder and the error
        // drawable of every image.
        val imageItems = images.map { ImageUI(it, placeholderDrawable = restaurantResourceProvider.getSpanCount(false), errorDrawable = restaurantResourceProvider.getSpanCount(false)) }
        val text = content.text
        val contentDescription = content.contentDescription
        val action = content.action

        // This is null when content.action is null, so the card then has no image click action. A
        // null sectionId becomes an empty string here.
        val postImageItemAction = content.action?.let {
            CardContentClickAction(
                id = content.id,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = position,
                action = it.actionType,
                contentDescription = "Feed - Post image"
            )
        }

        val itemInfo = purchaseItemModelToUiMapper.map(content.itemInfo)

        val actionType = content.actionType
        // contentActionScheme falls back to an empty string when the content has no action.
        val trackingData = CardMetadata(
            contentId = content.id,
            contentPosition = position,
            contentActionScheme = content.action?.actionType.orEmpty()
        )

        return SocialImageCardContent(
            id = contentId,
            images = imageItems,
            imagePosition = position,
            text = text,
            contentDescription = contentDescription,
            clickAction = action,
            viewClickAction = postImageItemAction,
            itemInfo = itemInfo,
            actionType = actionType,
            metadata = trackingData,
            authorId = authorId
        )
    }
}
