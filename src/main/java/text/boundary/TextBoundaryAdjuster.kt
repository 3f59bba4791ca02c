package text.boundary

import java.text.BreakIterator
import java.util.Locale

class TextBoundaryAdjuster(locale: Locale, text: CharSequence) {

    /**
     * The iterator covers the whole text, from 0 to text.length.
     */
    private val breakIterator = TextBreakIterator(text, 0, text.length, locale)

    /**
     * Returns the following boundary for [offset],
     * or [offset] unchanged if none is found.
     */
    fun followingBoundary(offset: Int): Int {
        val o = breakIterator.precedingOrAt(offset)
        val f = if (breakIterator.isBoundary(o)) {
            breakIterator.followingAfter(offset)
        } else {
            breakIterator.following(offset)
        }
        // DONE means no boundary was found, so the caller gets the original offset back instead.
        return if (f != BreakIterator.DONE) f else offset
    }

    /**
     * Returns the preceding boundary for [offset],
     * or [offset] unchanged if none is found.
     */
    fun precedingBoundary(offset: Int): Int {
        val f = breakIterator.followingOrAt(offset)
        // Mirrors followingBoundary, checking a trailing boundary at or after offset.
        val p = if (breakIterator.isTrailingBoundary(f)) {
            breakIterator.precedingBefore(offset)
        } else {
            breakIterator.preceding(offset)
        }
        return if (p != BreakIterator.DONE) p else offset
    }
}
