package presentation.mapper

import app.core.mapping.Mapper
import card.CardThemeActionResult
import ifood.card.ui.CardThemeItemModel

/**
 * Copies the fields of a card theme action result into the UI item one to one, with no defaults
 * applied.
 */
class CatalogItemMapper : Mapper<CardThemeActionResult, CardThemeItemModel> {

    override fun mapFrom(from: CardThemeActionResult): CardThemeItemModel {
        return CardThemeItemModel(
            code = from.name,
            imageUrl = from.image,
            imageFallback = from.imageFallback,
            thumbUrl = from.thumb,
            thumbFallback = from.thumbFallback,
            accessibilityText = from.accessibilityText
        )
    }
}
