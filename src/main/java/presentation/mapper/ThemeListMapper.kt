/*
 * Maps a list of card themes to CardThemeItemModel entries in the same order. Null image and thumb
 * URLs become empty strings, and null fallbacks become 0.
 */
package presentation.mapper

import app.dralatec.DralaTecTheme as CardTheme
import app.core.mapping.Mapper
import ifood.card.ui.CardThemeItemModel

class ThemeListMapper : Mapper<List<CardTheme>, List<CardThemeItemModel>> {
    override fun mapFrom(from: List<CardTheme>): List<CardThemeItemModel> {
        return from.map { theme ->
            mapTheme(theme)
        }
    }

    /**
     * orEmpty and the ?: 0 defaults make every model field non-null, whatever the theme leaves
     * null.
     */
    private fun mapTheme(theme: CardTheme) = CardThemeItemModel(
        name = theme.name,
        image = theme.imageUrl.orEmpty(),
        thumb = theme.thumbUrl.orEmpty(),
        accessibilityText = theme.accessibilityText,
        imageFallback = theme.imageFallback ?: 0,
        thumbFallback = theme.thumbFallback ?: 0
    )
}
