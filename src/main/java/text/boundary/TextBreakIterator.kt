package text.boundary

import java.text.BreakIterator
import java.util.Locale

/**
 * Word boundaries of [text] between [start] and [end], for [locale]. Offsets outside that range
 * have no boundary; lookups that find none answer [BreakIterator.DONE].
 */
class TextBreakIterator(
    private val text: CharSequence,
    private val start: Int,
    private val end: Int,
    locale: Locale
) {
    private val iterator: BreakIterator = BreakIterator.getWordInstance(locale).apply {
        setText(this@TextBreakIterator.text.subSequence(start, end).toString())
    }

    private fun inRange(offset: Int) = offset in start..end

    fun isBoundary(offset: Int): Boolean =
        inRange(offset) && iterator.isBoundary(offset - start)

    /** A boundary that ends a word: the character before it is a letter or a digit. */
    fun isTrailingBoundary(offset: Int): Boolean =
        offset > start && isBoundary(offset) && Character.isLetterOrDigit(text[offset - 1])

    /** A boundary that begins a word: the character at it is a letter or a digit. */
    private fun isLeadingBoundary(offset: Int): Boolean =
        offset < end && isBoundary(offset) && Character.isLetterOrDigit(text[offset])

    fun following(offset: Int): Int {
        if (offset < start) return if (start < end) start else BreakIterator.DONE
        if (offset >= end) return BreakIterator.DONE
        val f = iterator.following(offset - start)
        return if (f == BreakIterator.DONE) f else f + start
    }

    fun preceding(offset: Int): Int {
        if (offset > end) return end
        if (offset <= start) return BreakIterator.DONE
        val p = iterator.preceding(offset - start)
        return if (p == BreakIterator.DONE) p else p + start
    }

    fun followingOrAt(offset: Int): Int = if (isBoundary(offset)) offset else following(offset)

    fun precedingOrAt(offset: Int): Int = if (isBoundary(offset)) offset else preceding(offset)

    /** The first boundary after [offset] that ends a word. */
    fun followingAfter(offset: Int): Int {
        var f = following(offset)
        while (f != BreakIterator.DONE && !isTrailingBoundary(f)) f = following(f)
        return f
    }

    /** The last boundary before [offset] that begins a word. */
    fun precedingBefore(offset: Int): Int {
        var p = preceding(offset)
        while (p != BreakIterator.DONE && !isLeadingBoundary(p)) p = preceding(p)
        return p
    }
}
