/*
 * Builds a CardThemeItemModel from a CardThemeActionResult by copying six fields one for one, the
 * image, thumb and fallback values unchanged.
 */
package presentation.mapper

import app.core.mapping.Mapper
import dralatec.DralaTecThemeActionResult as CardThemeActionResult
import ifood.card.ui.CardThemeItemModel

class CatalogItemMapper : Mapper<CardThemeActionResult, CardThemeItemModel> {

    override fun mapFrom(from: CardThemeActionResult): CardThemeItemModel {
        return CardThemeItemModel(
            name = from.name,
            image = from.image,
            imageFallback = from.imageFallback,
            thumb = from.thumb,
            thumbFallback = from.thumbFallback,
            accessibilityText = from.accessibilityText
        )
    }
}
