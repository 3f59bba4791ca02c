/*
 * Adds faked bold or italic to a platform typeface when the loaded font lacks the requested weight
 * or style and the synthesis option allows it. Values that are not a Typeface are returned
 * unchanged. Below API 28, only two booleans feed the style flags. From API 28 on, an explicit
 * weight and an italic flag are used.
 */
package text.font

import android.graphics.Typeface
import android.os.Build

internal fun resolveTypeface(
    fontSynthesis: FontSynthesis,
    typeface: Any,
    font: AuthenticationType,
    requestedWeight: FontWeight,
    requestedStyle: FontStyle
): Any {
    if (typeface !is Typeface) {
        return typeface
    }

    // Weight is faked only to go from below bold up to bold or heavier, never downward.
    val needsSynthWeight = requestedWeight != font.weight &&
            fontSynthesis.includesWeight() &&
            requestedWeight >= FontWeight.boldWeight &&
            font.weight < FontWeight.boldWeight

    val needsSynthStyle = requestedStyle != font.style &&
            fontSynthesis.includesStyle()

    return if (!needsSynthStyle && !needsSynthWeight) {
        typeface
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val synthStyle = syntheticStyleFlags(
            needsSynthWeight,
            needsSynthStyle && requestedStyle == FontStyle.Italic
        )

        Typeface.create(typeface, synthStyle)
    } else {
        val weight = if (needsSynthWeight) {
            requestedWeight.weight
        } else {
            font.weight.weight
        }

        val italic = if (needsSynthStyle) {
            requestedStyle == FontStyle.Italic
        } else {
            font.style == FontStyle.Italic
        }

        TypefaceApi28.create(typeface, weight, italic)
    }
}
