/*
 * Shows a description in a TextView limited to two lines and, when the text does not fit, swaps it
 * for a shortened copy that ends in a bold, colored suffix. bind sets the formatted text and the
 * line limit, then waits for the next pre-draw, when the view has a width and a layout, to check
 * whether the last visible line was ellipsized. Only then does applyEllipsis measure the text with
 * StaticLayout and build the shortened SpannableString. A click restores the full formatted text
 * with no line limit and notifies the caller.
 */
package app.cards

import android.graphics.Typeface.BOLD
import android.os.Build
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import app.ui.StringResolver
import util.numeric.toIntOrZero
import cardresources.AppStringResources
import cardresources.ColorRes
import ui.richtext.RichTextFormatter

class ExpandableTextPresenter(
    private val stringResourceProvider: StringResolver
) {

    /**
     * Cuts the text to maxWidth characters, drops the trailing partial word by cutting at the last
     * space, and appends the suffix formatted through expandableTextSuffixFormat. A negative
     * maxWidth makes take throw, and runCatching turns that into the bare concatString without the
     * format. Only take is guarded, because map does not catch, so a failure in formatString still
     * propagates. If the cut text has no space, substringBeforeLast keeps all of it.
     */
    private fun buildEllipsizedText(text: String, maxWidth: Int, concatString: String): SpannableString {
        val longestString = runCatching { text.take(maxWidth) }
            .map { truncated ->
                truncated.substringBeforeLast(" ") + stringResourceProvider.formatString(
                    AppStringResources.expandableTextSuffixFormat,
                    concatString
                )
            }
            .getOrElse { concatString }
        return SpannableString(longestString)
    }

    /**
     * Runs only after the view reports an ellipsis, so its width and paint are already set. The
     * collapsed text is built from the raw string rather than the RichTextFormatter output, and it
     * replaces the view's text while maxLines stays at two.
     */
    private fun TextView.applyEllipsis(text: String) {
        val staticLayout = createStaticLayout(text)
        val getLongestStringResult = stringResourceProvider.getString(resId = AppStringResources.expandableTextSuffix)
        val getLongestStringStaticLayout = createStaticLayout(getLongestStringResult)
        // Leave room on the second line for the appended suffix text
        val lastCharIndex = (getLongestStringStaticLayout.getLineEnd(0) * 1.5).toInt()
        // maxWidth is a character count, not pixels: it is the offset where the second line ends
        // minus the reserve. For example, if the full text's second line ends at offset 80 and the
        // suffix fits on one line as 10 characters, the reserve is 15 and the text is cut to 65
        // characters.
        val maxWidth = staticLayout.getLineEnd(1) - lastCharIndex
        buildEllipsizedText(text, maxWidth, getLongestStringResult)
            .apply {
                // Both spans cover the last concatString.length characters, which line up with the
                // suffix only when the formatted suffix ends with that string.
                applyBoldSpan(getLongestStringResult)
                applyColorSpan(
                    concatString = getLongestStringResult,
                    rgbColorValue = ContextCompat.getColor(context, ColorRes.expandableTextSuffixColor)
                )
            }
            .also { ellipsized ->
                this.text = ellipsized
            }
    }

    /**
     * Lays out the text at the view's current width with its paint, so the line breaks follow the
     * same width and paint as the view. From API 23 the builder keeps its default alignment and
     * spacing, while older versions pass the view's alignment, line spacing and font padding.
     */
    private fun TextView.createStaticLayout(text: String): StaticLayout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
        } else {
            StaticLayout(
                text,
                paint,
                width,
                layout.alignment,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        }
    }

    /**
     * Lifts the line limit and shows the full formatted text. The click listener stays attached,
     * so later clicks repeat this and call onClickText again.
     */
    private fun TextView.expandText(regularText: String) {
        maxLines = Int.MAX_VALUE
        text = RichTextFormatter.instance.format(regularText)
    }

    private fun SpannableString.applyBoldSpan(concatString: String) {
        StyleSpan(BOLD).also { styleSpan ->
            setSpan(styleSpan, length - concatString.length, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun SpannableString.applyColorSpan(
        concatString: String,
        @ColorInt rgbColorValue: Int
    ) {
        ForegroundColorSpan(rgbColorValue).also { colorSpan ->
            setSpan(colorSpan, length - concatString.length, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun bind(
        descriptionTextView: TextView,
        regularText: String?,
        onClickText: () -> Unit
    ) {
        when (regularText) {
            // Only the visibility changes for a null description.
            null -> descriptionTextView.visibility = View.GONE
            else -> {
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = RichTextFormatter.instance.format(regularText)
                // Two lines is the collapsed height that the ellipsis check below measures
                // against.
                descriptionTextView.maxLines = DEFAULT_MAX_NUMBER_LINES
                descriptionTextView.setOnClickListener {
                    descriptionTextView.expandText(regularText)
                    onClickText.invoke()
                }
                // Runs once before the next draw, after layout, so lineCount and ellipsis data
                // exist. Only the last line is checked. A null layout gives a null count, which
                // goes through toIntOrZero before the comparison.
                descriptionTextView.doOnPreDraw {
                    val numberOfEllipsis =
                        descriptionTextView.layout?.getEllipsisCount(descriptionTextView.lineCount - 1)
                    if (numberOfEllipsis.toIntOrZero() > 0) descriptionTextView.applyEllipsis(regularText)
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_MAX_NUMBER_LINES = 2
    }
}
