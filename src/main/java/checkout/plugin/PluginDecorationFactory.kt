package checkout.plugin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.cart.LineKind
import app.ids2.DrawableRes

// ------------------------------
// Factory: Converts divider types → PluginDecoration model
// ------------------------------
/**
 * Creates `PluginDecoration` instances using Android Context for lookups.
 */
class PluginDecorationFactory(
    private val context: Context
) {

    /**
     * Converts a LineKind into a Drawable (or null).
     */
    private fun createDrawable(decorationType: LineKind?): Drawable? =
        when (decorationType) {
            // A null divider type yields no drawable, which means that side of the section has no
            // divider.
            null -> null
            // The drawable is looked up through the supplied Context, so its theme and resources
            // decide the result. Adding a LineKind value makes this when non-exhaustive until a
            // branch is added for it.
            LineKind.LINE -> ContextCompat.getDrawable(context, DrawableRes.line_divider)
        }

    /**
     * Creates both top and bottom decorations.
     */
    fun createDecoration(
        topDividerType: LineKind?,
        bottomDividerType: LineKind?
    ): PluginDecoration {

        // Top and bottom are resolved independently, so either, both or neither may be null.
        return PluginDecoration(
            topDivider = createDrawable(topDividerType),
            bottomDivider = createDrawable(bottomDividerType)
        )
    }
}
