/*
 * Turns one parsed image-folder grid item into a UI content model, or returns null when the item's
 * action can't be mapped. The ActionMapper result gates the whole item. When it is null, no model
 * is built and checkContent records the card type and item id with the error logger. Image names
 * are joined to the base URL through ImageUrl, and the card type decides whether the image list is
 * padded.
 */
package app.nortalin.mapper

import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageFolderCardType
import app.ui.model.ImageFolderGridCardContentModel
import br.com.miretec.nortalin.data.response.card.data.ImageFolderGridCardDataItemResponse

class ImageFolderGridCardDataItemMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {

    fun mapDataItem(
        cardResponse: ImageFolderGridCardDataItemResponse,
        baseImageUrl: String,
        cardType: String
    ): ImageFolderGridCardContentModel? {
        return cardActionToUIMapper
            .mapFrom(cardResponse.action)
            ?.let {
                ImageFolderGridCardContentModel(
                    id = cardResponse.id,
                    title = cardResponse.title.orEmpty(),
                    description = cardResponse.description.orEmpty(),
                    type = mapCardType(cardResponse.type),
                    imageUrlList = cardResponse.images?.map {
                        ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend")
                    }?.toMutableList(),
                    action = it
                )
            }
            ?.apply {
                // Compact folders are padded to four image slots
                imageUrlList?.apply {
                    // Example: a compact item with 2 images ends as [url, url, null, null]. An
                    // item with 5 images stays at 5, since longer lists are not trimmed, and a
                    // null image list gets no padding.
                    if (type == ImageFolderCardType.Compact) {
                        while(size < 4) {
                            add(null)
                        }
                    }
                }
            }
            .checkContent(cardResponse.id, cardType)
    }

    /**
     * A missing or unrecognized type falls back to Compact.
     */
    private fun mapCardType(type: String?) = when (type) {
        "folder" -> ImageFolderCardType.Compact
        "singleImage" -> ImageFolderCardType.Standard
        else -> ImageFolderCardType.Compact
    }

    private fun ImageFolderGridCardContentModel?.checkContent(
        id: String?,
        cardType: String
    ): ImageFolderGridCardContentModel? {
        if (this == null) {
            dynamicContentInvalidParamsStorage.addCardKey(cardType, id)
        }
        return this
    }
}
