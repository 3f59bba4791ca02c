// Stand-in for the minified getter names of androidx.compose.ui.graphics.Color.Companion that the loading screens call (package ui.progress3); letters follow the getters in name order (a Black, b Blue, c Cyan, ...).
package ui.progress3

import androidx.compose.ui.graphics.Color

/** `Color.Cyan`. */
internal fun Color.Companion.c(): Color = Cyan
