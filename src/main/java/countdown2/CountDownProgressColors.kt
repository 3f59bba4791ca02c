/*
 * Holds the three colors a countdown progress indicator draws with.
 */
package countdown2

import androidx.compose.ui.graphics.Color

data class CountDownProgressColors(
    val backgroundColor: Color,
    val progressDefaultColor: Color,
    val progressCloseTimeColor: Color
)
