package checkout.plugin

import android.graphics.drawable.Drawable

/**
 * Top and bottom divider drawables of a plugin section.
 */
data class PluginDecoration(
    val topDivider: Drawable?,
    val bottomDivider : Drawable?,
)
