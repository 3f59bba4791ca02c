/*
 * Checks whether content's alignment string is CENTER, ignoring case, with uppercasing that does
 * not depend on locale.
 */
package app.relatedsearch2

import java.util.Locale

private const val ALIGNMENT_CENTER = "CENTER"

fun RelatedSearchCarouselContent.isCenterAligned(): Boolean =
    horizontalAlignment.uppercase(Locale.ROOT) == ALIGNMENT_CENTER
