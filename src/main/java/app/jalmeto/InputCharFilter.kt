package app.jalmeto

import android.text.InputFilter
import android.text.Spanned


/**
 * Applied as the first filter of the delivery code input, ahead of the 20-character length limit.
 */
internal object InputCharFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): String {
        // Keeps only the typed characters that the predicate does not reject
        return source.toString().filterNot { char -> char.isWhitespace() }
    }
}
