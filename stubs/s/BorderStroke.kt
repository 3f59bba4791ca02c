// Stand-in for androidx.compose.foundation.BorderStroke's factory function under the minified name the code calls (s.a).
package s

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** `BorderStroke(width, color)`. */
fun a(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
