/*
 * Builds a styled SpannableStringBuilder from plain text in three passes. First the escape rule is
 * applied again and again. Then all matches of the registry rules are collected and applied in
 * order of where they start. Last, the unicode rule is applied again and again. Each rule's apply
 * changes the builder in place.
 */
package ui.richtext

import android.text.SpannableStringBuilder
import app.textformat.EscapeFormatter
import app.textformat.FormatRule
import app.textformat.UnicodeFormatter

object RichTextFormatter {

    /** The formatter itself, for callers that reach it as a singleton's instance. */
    val instance: RichTextFormatter
        get() = this

    private class StyleOrderComparator : Comparator<RegexEntry> {
        override fun compare(o1: RegexEntry, o2: RegexEntry): Int =
            o1.index.compareTo(o2.index)
    }

    fun format(text: String): SpannableStringBuilder {
        val formattedText = SpannableStringBuilder(text)

        val styles = StyleRegistry.styles

        applyStyle(EscapeFormatter, formattedText)

        // All registry matches are found before any is applied, so their offsets and texts
        // describe the text as it stands after the escape pass. sortedWith is stable, so matches
        // from different rules are interleaved by start offset, and matches at the same offset
        // keep registry order.
        val regex = findEntries(styles, formattedText)

        // Each rule gets the matched text, not the offset. The offset only decides the order in
        // which the rules are applied.
        applyEntries(regex, formattedText)

        applyStyle(UnicodeFormatter, formattedText)

        return formattedText
    }

    // Keeps applying the rule for as long as its pattern still matches the text
    private fun applyStyle(style: FormatRule, formattedText: SpannableStringBuilder) {
        // The loop stops only once the pattern no longer matches the text, so it relies on each
        // apply changing the text so that the match is gone.
        while (true) {
            style.pattern.containsMatchIn(formattedText)
                .takeIf { isMatched -> isMatched }
                ?: break

            val range = style.pattern.find(formattedText, 0)
                ?: continue

            style.apply(range.value, formattedText)
        }
    }

    private fun applyEntries(entries: List<RegexEntry>, builder: SpannableStringBuilder) {
        entries.forEach { item ->
            item.style.apply(item.text, builder)
        }
    }

    private fun findEntries(
        styles: List<FormatRule>,
        formattedText: SpannableStringBuilder
    ): List<RegexEntry> = styles.flatMap { style ->
            style.pattern.findAll(formattedText)
                .map { match -> RegexEntry(match.range.first, style, match.value) }
        }.sortedWith(StyleOrderComparator())
}
