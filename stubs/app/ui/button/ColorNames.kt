// Stand-in for the minified getter names of androidx.compose.ui.graphics.Color.Companion that the compiled button previews call (package app.ui.button); letters follow the getters in name order (a Black, b Blue, c Cyan, d DarkGray, e Gray, f Green, g LightGray).
package app.ui.button

import androidx.compose.ui.graphics.Color

/** `Color.LightGray`. */
internal fun Color.Companion.g(): Color = LightGray
