/*
 * Wraps a carousel's content as a stateful card that looks up one tile by id. It can also return a
 * new card with a tile swapped, leaving this one unchanged.
 */
package merchant.tile.carousel

import app.card.base.ContentStore
import app.card.core.Card2
import app.card.core.StatefulCard

internal data class MerchantTileCarouselCard(
    val cardId: String,
    val sectionId: String?,
    val content: MerchantTileCarouselCardData
) : StatefulCard, ContentStore<MerchantTileCardData> {
    override val title: String = "MERCHANT_TILE_CAROUSEL"
    override val state: MerchantTileCarouselCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId

    /**
     * Returns the first tile with that id, or null when none matches.
     */
    override suspend fun load(id: String): MerchantTileCardData? = content.merchants.firstOrNull { it.id == id }

    override suspend fun update(oldContent: MerchantTileCardData, newContent: MerchantTileCardData): Card2 {
        return this.copy(
            content = content.copy(
                merchants = content.merchants.map { if (it == oldContent) newContent else it }
            )
        )
    }
}
