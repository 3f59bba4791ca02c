package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text styles of the design system: plain body text and bold titles (sizes come from FontSizeUi). */
object TextStyleUi {
    val body: TextStyle = TextStyle(fontSize = FontSizeUi.body, fontWeight = FontWeight.Normal)
    val title: TextStyle = TextStyle(fontSize = FontSizeUi.title, fontWeight = FontWeight.Bold)
}
