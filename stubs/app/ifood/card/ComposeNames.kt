// Stand-in for the minified getter names of androidx.compose.ui.text.font.FontWeight.Companion and androidx.compose.ui.layout.ContentScale.Companion that the gift-card home composables read (package app.ifood.card); letters follow the getters in name order, as in app.ui.button's ColorNames (FontWeight: a Black, b Bold, c ExtraBold, d ExtraLight, e Light, f Medium, g Normal; ContentScale: a Crop, b FillBounds, c FillHeight).
package app.ifood.card

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight

/** `FontWeight.Medium`. */
internal val FontWeight.Companion.f: FontWeight get() = Medium

/** `FontWeight.Normal`. */
internal val FontWeight.Companion.g: FontWeight get() = Normal

/** `ContentScale.FillHeight`. */
internal val ContentScale.Companion.c: ContentScale get() = FillHeight
