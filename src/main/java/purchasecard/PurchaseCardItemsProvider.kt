/*
 * Supplies a fixed list of two card themes built from localized strings and bundled fallback image
 * ids. No remote image URLs are used.
 */
package purchasecard

import app.dralatec.DralaTecTheme as CardTheme
import app.ui.StringResolver
import cardresources.ChipValues
import cardresources.ErrorStrings

class PurchaseCardItemsProvider(
    private val stringResourceProvider: StringResolver,
) : PurchaseCardItemsSource {

    /**
     * The getter rebuilds the list and resolves its strings again on every access. Callers that
     * read items repeatedly get new, equal lists.
     */
    override val items: List<CardTheme>
        get() = listOf(
            buildFirstItem(),
            buildSecondItem()
        )

    private fun buildFirstItem(): CardTheme {
        return createItem(
            name = stringResourceProvider.getString(ErrorStrings.firstThemeName),
            accessibilityText = stringResourceProvider.getString(ErrorStrings.firstThemeAccessibility),
            imageFallback = ChipValues.firstThemeImage,
            thumbFallback = ChipValues.firstThemeThumb
        )
    }

    private fun buildSecondItem(): CardTheme {
        return createItem(
            name = stringResourceProvider.getString(ErrorStrings.secondThemeName),
            accessibilityText = stringResourceProvider.getString(ErrorStrings.secondThemeAccessibility),
            imageFallback = ChipValues.secondThemeImage,
            thumbFallback = ChipValues.secondThemeThumb
        )
    }

    /**
     * Both URLs are set to null, so each theme carries only the fallback resource ids for its
     * image and thumbnail.
     */
    private fun createItem(
        name: String,
        accessibilityText: String,
        imageFallback: Int,
        thumbFallback: Int
    ): CardTheme {
        return CardTheme(
            name = name,
            imageUrl = null,
            imageFallback = imageFallback,
            thumbUrl = null,
            thumbFallback = thumbFallback,
            accessibilityText = accessibilityText
        )
    }
}
