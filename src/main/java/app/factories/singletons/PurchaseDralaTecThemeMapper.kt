/*
 * Maps a theme configuration response to a DralaTecTheme, copying the name, image, thumbnail and
 * accessibility text.
 */
package app.factories.singletons

import app.core.mapping.Mapper
import app.dralatec.DralaTecTheme
import br.com.miretec.purchaseifoodcard.value.data.model.PurchaseDralaTecThemeConfigurationResponse

class PurchaseDralaTecThemeMapper :
    Mapper<PurchaseDralaTecThemeConfigurationResponse, DralaTecTheme> {
    override fun mapFrom(
        from: PurchaseDralaTecThemeConfigurationResponse
    ): DralaTecTheme {
        // Both fallback fields are always null here, so the theme carries only the URLs taken from
        // the response.
        return DralaTecTheme(
            name = from.name,
            imageUrl = from.image,
            imageFallback = null,
            thumbUrl = from.thumb,
            thumbFallback = null,
            accessibilityText = from.accessibility
        )
    }
}
