package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Masks a field as the user types. In a mask, '#' takes one digit and any other character is put
 * in as it stands, e.g. "###.###.###-##" turns "12345678901" into "123.456.789-01". With more than
 * one mask, the first (by digit count) that holds all the digits typed is used, so a CPF mask
 * gives way to the CNPJ mask at the 12th digit; past the largest mask the extra digits are dropped.
 */
class MaskFormats(
    private val textView: TextView,
    patterns: List<String>
) : TextWatcher {

    constructor(editText: EditText, mask: List<String>) : this(textView = editText, patterns = mask)

    constructor(editText: EditText, mask: String) : this(textView = editText, patterns = listOf(mask))

    private val formatters: List<AsYouTypeFormatter> =
        patterns.map { AsYouTypeFormatter(it) }.sortedBy { it.maxLength }

    private var isUpdating = false

    /** The digits of the field's current text, without the mask's characters. */
    val unmaskedValue: String
        get() = unmask(textView.text?.toString().orEmpty())

    /** Keeps only the digits of [text]: "123.456.789-01" gives "12345678901". */
    fun unmask(text: String): String = text.filter { it.isDigit() }

    /** Masks the digits of [text] with the mask that fits their count. */
    fun format(text: String): String {
        val digits = unmask(text)
        val formatter = formatters.firstOrNull { digits.length <= it.maxLength }
            ?: formatters.lastOrNull()
            ?: return digits
        return formatter.format(digits)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isUpdating) return
        val current = s.toString()
        val masked = format(current)
        if (masked == current) return
        isUpdating = true
        s.replace(0, s.length, masked)
        isUpdating = false
    }

    /**
     * Fills one mask with the digits of a text: '#' takes the next digit, other characters are
     * written only while digits remain, so "#####-###" with "12345" gives "12345".
     * [maxLength] is the number of digits the mask takes; more are dropped.
     */
    class AsYouTypeFormatter(
        private val mask: String,
        val maxLength: Int = mask.count { it == DIGIT }
    ) {
        fun format(text: String): String {
            val digits = text.filter { it.isDigit() }.take(maxLength)
            val result = StringBuilder()
            var next = 0
            for (char in mask) {
                if (next >= digits.length) break
                if (char == DIGIT) {
                    result.append(digits[next])
                    next++
                } else {
                    result.append(char)
                }
            }
            return result.toString()
        }
    }

    private companion object {
        const val DIGIT = '#'
    }
}
