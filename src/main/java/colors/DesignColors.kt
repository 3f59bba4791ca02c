package colors

import androidx.compose.ui.graphics.Color

/** Colours of the seek bar's unselected items: a light circle with dark text. */
object DesignColors {
    val itemBackground: Color = Color(0xFFF2F2F2)
    val itemText: Color = Color(0xFF3E3E3E)
}
