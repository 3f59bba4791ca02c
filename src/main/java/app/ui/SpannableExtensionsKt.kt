/*
 * Copies the receiver into a new spannable and styles the first occurrence of a substring with
 * bold, a color, a given typeface span, or a color plus a click handler. The receiver itself is
 * never modified. Each function finds its range with indexOf on the copy, so the span covers start
 * to start plus the substring's length.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.annotation.ColorInt

fun CharSequence.boldSubstring(substring: String): SpannableString =
	SpannableString(this).apply {
		// Only the first match is styled, because indexOf stops at the first one.
		val start = this.indexOf(substring)
		val end = start + substring.length
		setSpan(
			StyleSpan(Typeface.BOLD),
			start,
			end,
			Spanned.SPAN_INCLUSIVE_INCLUSIVE
		)
	}

fun CharSequence.colorSubstring(substring: String, @ColorInt color: Int) =
	SpannableString(this).apply {
		val start = this.indexOf(substring)
		val end = start + substring.length
		setSpan(
			ForegroundColorSpan(color),
			start,
			end,
			Spanned.SPAN_INCLUSIVE_INCLUSIVE
		)
	}

fun CharSequence.typefaceSubstring(
	typefaceSpan: TypefaceSpan,
	substring: String
): SpannableStringBuilder {
	val originalText = SpannableStringBuilder(this)
	val start = originalText.indexOf(substring)
	// The exclusive-exclusive flags leave text inserted later at either edge of the builder
	// outside the span.
	originalText.setSpan(typefaceSpan, start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	return originalText
}

fun CharSequence.clickableSubstring(
	substring: String,
	@ColorInt color: Int,
	action: (() -> Unit)?
) = SpannableString(this).apply {
	val start = this.indexOf(substring)
	val end = start + substring.length

	val colorSpan = ForegroundColorSpan(color)

	// updateDrawState doesn't call super, so ClickableSpan's link color and underline are skipped
	// and the text keeps colorSpan's color with no underline.
	val clickableSpan = object : ClickableSpan() {
		override fun onClick(widget: View) {
			// Drops input events already queued for the widget, such as a pending long press,
			// before running action.
			widget.cancelPendingInputEvents()
			// A null action leaves the text styled and clickable, but a tap does nothing.
			action?.invoke()
		}

		override fun updateDrawState(ds: TextPaint) {
			ds.isUnderlineText = false
		}
	}

	setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
	// Clicks reach the span only when the hosting TextView has a movement method such as
	// LinkMovementMethod.
	setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}
