/*
 * Converts an AnnotatedText into an Android SpannableString for a given Density and font resolver.
 * buildSpannableString copies the plain text and hands each span style, with its range, to
 * applySpanStyles. applySpanStyles attaches Android spans for foreground, size, weight and style,
 * font family, decoration, horizontal scale, baseline shift and background. Afterwards, paragraph
 * styles become TTS spans. Every span set directly here uses SPAN_EXCLUSIVE_EXCLUSIVE, so text
 * inserted at either edge of a range does not take on the span.
 */
package text.render

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import text.font.AndroidFontStyle
import text.font.FontFamily
import text.font.FontLoader
import text.font.FontStyle
import text.font.FontSynthesis
import text.font.FontWeight
import text.font.NamedFontFamily
import text2.AnnotatedText
import text2.SpanStyle
import ui.text.decoration.TextDecoration
import ui.text.style.SpanStyleAppliers
import ui.text.style.toTtsSpan
import ui.unit.Density

private fun applySpanStyles(
    it: SpannableString,
    item: SpanStyle,
    start: Int,
    end: Int,
    density: Density,
    fontFamilyResolver: FontFamily.FontFamilyResolver
) {
    SpanStyleAppliers.applyForeground(it, item.textForegroundStyle, start, end)
    SpanStyleAppliers.applyFontSize(it, item.fontSize, density, start, end)

    // A single StyleSpan carries both weight and style, and whichever one is missing falls back to
    // Normal; for example, a span with a weight but no style is combined with FontStyle.Normal.
    if (item.fontWeight != null || item.fontStyle != null) {
        val weight = item.fontWeight ?: FontWeight.Normal
        val style = item.fontStyle ?: FontStyle.Normal

        it.setSpan(
            StyleSpan(AndroidFontStyle.toTypefaceStyle(weight, style.value)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    item.fontFamily?.let { family ->
        when (family) {
            is NamedFontFamily -> {
                // A named family is referenced only by its name and is not passed through the
                // resolver.
                it.setSpan(TypefaceSpan(family.name), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                // Resolved typeface spans are only created on API 28 and above
                if (Build.VERSION.SDK_INT >= 28) {
                    // When the span gives no synthesis, FontSynthesis.All is used; the resolved
                    // value is cast to Typeface, which throws if the resolver yields any other
                    // type.
                    val typeface: Typeface = FontLoader.resolve(
                        fontFamilyResolver,
                        family,
                        synthesis = item.fontSynthesis?.value ?: FontSynthesis.All.value
                    ).value as Typeface

                    it.setSpan(TypefaceSpanFactory.create(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    item.textDecoration?.let { decoration ->
        if (decoration.contains(TextDecoration.Underline)) {
            it.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (decoration.contains(TextDecoration.LineThrough)) {
            it.setSpan(
                StrikethroughSpan(),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Only the scaleX part of the transform becomes a span.
    item.textGeometricTransform?.let { transform ->
        it.setSpan(
            ScaleXSpan(transform.scaleX),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    SpanStyleAppliers.applyBaselineShift(it, item.baselineShift, start, end)
    SpanStyleAppliers.applyBackground(it, item.background, start, end)
}

fun AnnotatedText.buildSpannableString(density: Density, fontFamilyResolver: FontFamily.FontFamilyResolver): SpannableString =
    SpannableString(text).also {
        for (item in spanStyles) {
            // Span styles are applied without their font family
            applySpanStyles(
                it,
                item.item.copy(fontFamily = null),
                item.start,
                item.end,
                density,
                fontFamilyResolver
            )
        }

        // Paragraph styles are queried over the full range from 0 to length, so every paragraph
        // style in the text gets a TTS span.
        for (item in getParagraphStyles(0, length)) {
            it.setSpan(item.item.toTtsSpan(), item.start, item.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
