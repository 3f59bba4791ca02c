/*
 * Declares a Compose renderer for one view type that reports interactions through help
 * identifiers. Because it is contravariant in T, a renderer for a supertype can serve a subtype.
 */
package checkout.render

import androidx.compose.runtime.Composable
import app.order.help.HelpIdentifiable
import app.lanladex.model.LanlaDexMarker

interface ViewRenderer<in T : LanlaDexMarker> {

    @Composable
    fun render(
        view: T,
        onInteract: (HelpIdentifiable) -> Unit
    )
}
