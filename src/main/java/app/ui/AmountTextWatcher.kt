/*
 * Turns typed digits into an amount in cents plus a display string, and passes both to the
 * listener. The display string uses ',' for decimals and '.' for grouping. After each handled
 * change, the next onTextChanged call is skipped, so the text the listener writes back is not
 * processed again.
 */
package app.ui

import java.text.NumberFormat
import java.util.Locale
import text.swapChars

class AmountTextWatcher private constructor(
    private val valueListener: (Long, String?) -> Unit
) : BaseTextWatcher() {

    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }

    /**
     * Set after each reported value so that only the next change is skipped.
     */
    private var ignoreNextChange = false

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (ignoreNextChange) {
            ignoreNextChange = false
            return
        }

        // Blank or null text leaves the flag unchanged and does not call the listener.
        if (charSequence == null || charSequence.isBlank()) {
            return
        }

        val textString = charSequence.toString()

        // Separators are stripped, so the remaining digits are read as cents
        val (input, numberFormatted) = textString.let {
            (Regex("[.|,]").replace(it, "").toDoubleOrNull() ?: 0.0) / 100
        }.let {
            // The US format's ',' grouping and '.' decimal are swapped per character, giving ',' as
            // decimal and '.' as grouping.
            it to numberFormat.format(it)
                .swapChars('.', ',')
        }

        ignoreNextChange = true

        valueListener(
            input.doubleToCents(),
            numberFormatted
        )
    }

    companion object {
        fun create(onValueChanged: (Long, String?) -> Unit): AmountTextWatcher {
            return AmountTextWatcher(onValueChanged)
        }
    }


}
