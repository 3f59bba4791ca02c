/*
 * Turns one grouped-carousel content response into a UI content model that has a header image and
 * one or two image tiles. mapGroupedCarousel maps the card-level action first; when that yields
 * null, no carousel is built. Otherwise buildCarousel picks the tiles by item count and fills them
 * in through the lambda. validateContent then records the card key for any null result, so an
 * empty item list is logged twice: once as a failure and once as a key.
 */
package app.evdador

import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.EvdaDorTileModel
import app.ui.model.MerchantGroupedCarouselContentModel
import app.action.CardAction
import br.com.miretec.nortalin.data.response.card.data.EvdaDorItemCardDataResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantGroupedCarouselCardContentResponse
import domain.errors.InvalidContentsException

internal class CarouselCardContentMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {
    /**
     * The content string becomes the path of a DefaultUrl under baseImageUrl, with the provider
     * fixed to "backend".
     */
    private fun buildImage(content: String, baseImageUrl: String) = ImageUrl(
        baseUrl = baseImageUrl,
        imageUrlType = ImageUrlType.DefaultUrl(content),
        provider = "backend"
    )

    /**
     * The item's own action is mapped with contextTitle. The card-level action is used when the
     * item has no action or its mapping returns null.
     */
    private fun buildTileItem(
        item: EvdaDorItemCardDataResponse,
        baseImageUrl: String,
        action: CardAction,
        contextTitle: String?
    ) = EvdaDorTileModel(
        id = item.id,
        imageUrl = buildImage(item.imageUrl, baseImageUrl),
        action = item.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) } ?: action
    )

    /**
     * Throws IndexOutOfBoundsException on lists with fewer than two elements, so it is only called
     * in the branch where size is at least two.
     */
    private fun <T> List<T>.secondItem(): T = get(1)

    // Only the first two items are turned into tiles; an empty list is reported as invalid.
    private fun buildCarousel(
        response: MerchantGroupedCarouselCardContentResponse,
        cardType: String,
        tileMapping: (EvdaDorItemCardDataResponse, EvdaDorItemCardDataResponse?) -> MerchantGroupedCarouselContentModel?
    ): MerchantGroupedCarouselContentModel? {
        return when (response.items.size) {
            0 -> {
                // The failure is recorded under the card type and response id, with
                // InvalidContentsException as the cause.
                dynamicContentInvalidParamsStorage.addCardFailure(
                    cardContentKey = cardType,
                    id = response.id,
                    throwable = InvalidContentsException
                )

                null
            }
            1 -> {
                // A single item gives a carousel whose second tile is null.
                tileMapping(response.items.first(), null)
            }
            else -> {
                // Items past index 1 are dropped: a five-item list uses indices 0 and 1 only.
                val firstItem = response.items.first()
                val secondItem = response.items.secondItem()

                tileMapping(firstItem, secondItem)
            }
        }
    }

    private fun validateContent(
        content: MerchantGroupedCarouselContentModel?,
        id: String,
        cardType: String
    ): MerchantGroupedCarouselContentModel? {
        // apply returns content unchanged. The null check only adds the logging side effect.
        return content.apply {
            if (this == null) dynamicContentInvalidParamsStorage.addCardKey(
                cardType,
                id
            )
        }
    }

    fun mapGroupedCarousel(
        from: MerchantGroupedCarouselCardContentResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): MerchantGroupedCarouselContentModel? {

        val action = cardActionToUIMapper.mapFrom(from.action, contextTitle)

        // A null action skips buildCarousel entirely, so only addCardKey is recorded, not
        // addCardFailure.
        val content = action?.let {
            buildCarousel(from, cardType) { firstTile, secondTile ->
                MerchantGroupedCarouselContentModel(
                    from.id,
                    action,
                    from.name,
                    from.imageUrl?.let { buildImage(content = it, baseImageUrl = baseImageUrl) },
                    buildTileItem(firstTile, baseImageUrl, action, contextTitle),
                    secondTile?.let { buildTileItem(it, baseImageUrl, action, contextTitle) }
                )
            }
        }

        return validateContent(content, from.id, cardType)
    }
}
