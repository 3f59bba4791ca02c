// Stand-in for the minified getter names of androidx.compose.ui.text.font.FontWeight.Companion that the compiled add-to-checkout screen calls (package groceries.checkout.ui); letters follow the getters in name order, as in app.ui.button's ColorNames (a Black, b Bold, c ExtraBold, d ExtraLight, e Light, f Medium, g Normal).
package groceries.checkout.ui

import androidx.compose.ui.text.font.FontWeight

internal fun FontWeight.Companion.g(): FontWeight = Normal
