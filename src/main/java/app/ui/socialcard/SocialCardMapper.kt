/*
 * Converts a social image response into a SocialImageCardContentModel. It resolves the image
 * against a base URL and hands action and purchase mapping to the injected mappers.
 */
package app.ui.socialcard

import br.com.miretec.nortalin.data.response.card.data.social.image.SocialImageContentResponse
import app.catalog.type.ItemType
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapping.ActionMapper
import app.discovery.purchase.PurchaseItemResponseMapper
import social.model.SocialImageCardContentModel

class SocialCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val purchaseItemResponseToModelMapper: PurchaseItemResponseMapper,
) {
    private fun map(baseImageUrl: String, image: String): ImageUrl {
        // The image path is kept as a DefaultUrl next to the base URL, and the third value is
        // always backend.
        return ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(image), "backend")
    }

    /**
     * The single action string drives two fields: the mapped action and the ItemType. When the
     * string is null, both stay null.
     */
    fun mapToUiModel(baseImageUrl: String, from: SocialImageContentResponse): SocialImageCardContentModel {
        return SocialImageCardContentModel(
            id = from.id,
            text = from.text,
            contentDescription = from.contentDescription,
            imageUrl = map(baseImageUrl, from.imageUrl),
            action = from.action?.let { cardActionToUIMapper.mapFrom(it) },
            itemInfo = purchaseItemResponseToModelMapper.map(from.itemInfo),
            actionType = mapActionType(from.action)
        )
    }

    /**
     * ItemType.fromType decides what an unrecognised string maps to.
     */
    private fun mapActionType(actionTypeStringResponse: String?): ItemType? {
        return actionTypeStringResponse?.let { ItemType.fromType(it) }
    }
}
