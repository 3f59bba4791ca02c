// Stand-in for the minified getter names of the Compose Color, Alignment, Arrangement and TextAlign companions that the compiled seek bar calls (package seekbar); each hands on to the real value it is used as.
package seekbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** `Color.DarkGray` (getters in name order: a Black, b Blue, c Cyan, d DarkGray, ... g LightGray). */
internal fun Color.Companion.d(): Color = DarkGray

/** `Color.LightGray`. */
internal fun Color.Companion.g(): Color = LightGray

/** `Alignment.Center`, the content alignment of an item's circle. */
internal fun Alignment.Companion.d(): Alignment = Center

/** `Alignment.CenterVertically`, the vertical alignment of the item row. */
internal fun Alignment.Companion.k(): Alignment.Vertical = CenterVertically

/** `Arrangement.Start`: the row lays items out from the start, with its own spacers between them. */
internal fun Arrangement.b(): Arrangement.Horizontal = Arrangement.Start

/** `TextAlign.Center`. */
internal fun TextAlign.Companion.a(): TextAlign = Center
