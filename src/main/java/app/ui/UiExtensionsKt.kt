/*
 * Helpers for spans, text-field errors, sharing, dp/px conversion, RecyclerView access and money
 * math. The cents helpers scale by 100 and treat null as zero, so values move between integer
 * cents and BigDecimal amounts. The truncating conversions drop any fraction of a cent.
 */
package app.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.util.Stack

/**
 * Returns a builder copy in which only the first occurrence is bolded.
 */
fun CharSequence.applyBoldSpan(text: String): CharSequence =
    SpannableStringBuilder(this)
            .apply {
                // Text that isn't there (indexOf -1) is left unbolded.
                if (this.indexOf(text) >= 0) this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.indexOf(text),
                    this.indexOf(text) + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

/**
 * Turning error mode off as well removes the space the layout keeps for an error line;
 * clearErrorIfSet clears only the message and leaves error mode on.
 */
fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}

fun TextInputLayout.clearErrorIfSet() {
    if (error != null) {
        error = null
    }
}

/**
 * Here text must occur in the receiver, since there is no presence check, and only its first
 * occurrence is colored.
 */
fun CharSequence.applyColorSpan(text: String, @ColorInt color: Int): CharSequence =
    SpannableStringBuilder(this)
            .apply {
                this.setSpan(
                    ForegroundColorSpan(color),
                    this.indexOf(text),
                    this.indexOf(text) + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

/**
 * Wraps the ACTION_SEND intent in a chooser titled dialogTitle; it throws if the fragment isn't
 * attached to an activity.
 */
fun Fragment.shareText(text: String, dialogTitle: String) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }

    startActivity(Intent.createChooser(shareIntent, dialogTitle))
}

fun <T> MutableList<T>.addIf(item: T, predicate: () -> Boolean) {
    // predicate runs once, when this is called.
    if (predicate()) add(item)
}

/**
 * Other drawable types are ignored.
 */
fun Drawable.startAnimation() {
    if (this is AnimatedVectorDrawable) {
        this.start()
    }
}

/**
 * Divides pixels by the system density and truncates, so 60 at density 3.0 gives 20.
 */
fun Int.dp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Null when the view is null or uses a different layout manager type.
 */
fun RecyclerView?.getLinearLayoutManager() = this?.layoutManager as? LinearLayoutManager

/**
 * Multiplies by the system density and truncates, so 20 at density 3.0 gives 60.
 */
fun Int.px(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun RecyclerView.ViewHolder.resources(): Resources = itemView.resources

/**
 * BigDecimal.equals also compares scale, so 0.00 doesn't count as zero here, while null does.
 */
fun BigDecimal?.isZeroOrNull() = this?.equals(BigDecimal.ZERO) ?: true
/**
 * == calls equals, so 0.00 also fails here, and null gives false.
 */
fun BigDecimal?.isZero() = this == BigDecimal.ZERO

/**
 * Returns null instead of throwing EmptyStackException.
 */
fun <T> Stack<T>.peekOrNull() = if (empty()) null else peek()

fun Double.roundTo3(): Double {
    // BigDecimal(double) keeps the exact binary value before rounding, so 1.23456 gives 1.235.
    return BigDecimal(this).setScale(3, BigDecimal.ROUND_HALF_EVEN).toDouble()
}

/**
 * Null is read as 0, and 15 becomes 0.15; dividing by 100 always terminates, so divide without a
 * scale doesn't throw.
 */
fun BigDecimal?.percentToFraction(): BigDecimal = (this ?: BigDecimal(0)).divide(BigDecimal(100))

fun Int?.intCentsToDecimal(): BigDecimal {
    // 1999 becomes 19.99, and null gives 0.
    return BigDecimal(this ?: 0).divide(BigDecimal(100))
}

fun Long?.longCentsToDecimal(): BigDecimal {
    return BigDecimal(this ?: 0L).divide(BigDecimal(100))
}

fun BigDecimal?.decimalToIntCents(): Int {
    // toInt drops any fraction of a cent and wraps outside the Int range, so 19.999 gives 1999.
    return this?.multiply(BigDecimal(100))?.toInt() ?: 0
}

/**
 * Uses the shortest decimal form of the double, so 0.29 gives 29; fractions of a cent are truncated.
 */
fun Double?.doubleToCents(): Long = this?.let { BigDecimal.valueOf(it).multiply(BigDecimal(100)).toLong() } ?: 0L

fun BigDecimal?.decimalToLongCents(): Long {
    // Same as decimalToIntCents but returns a Long, so larger amounts fit before wrapping.
    return this?.multiply(BigDecimal(100))?.toLong() ?: 0L
}
