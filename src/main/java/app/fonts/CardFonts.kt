package app.fonts

import androidx.compose.ui.text.font.FontFamily

/**
 * The font of the texts printed on the card preview. The app ships no card font of its own, so it
 * is the platform's monospaced family, whose even digit widths keep the number groups aligned.
 */
val cardFontFamily: FontFamily = FontFamily.Monospace
