package br.com.miretec.toolkit.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.MaskFormats

/**
 * Formats the digits typed into [editText] with the first mask long enough to hold them ('#' is a
 * digit, any other character is put in as typed); with more digits than any mask holds, the
 * longest one is used and the extra digits are dropped.
 */
class NumberEditTextMask(
    private val editText: EditText,
    private val masks: List<Mask>
) : TextWatcher {

    constructor(editText: EditText, mask: String) : this(editText, listOf(Mask(mask)))

    /** [length] is how many digits the pattern takes, by default its count of '#'. */
    class Mask(val pattern: String, val length: Int = pattern.count { it == '#' }) {

        /** Puts [digits] into the pattern; literals after the last digit are left off. */
        fun mask(digits: String): String = MaskFormats.AsYouTypeFormatter(pattern, length).format(digits)
    }

    private var isUpdating = false

    fun unmask(text: String): String = text.filter { it.isDigit() }

    fun currentUnmaskedText(): String = unmask(editText.text.toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating || s == null || masks.isEmpty()) return
        val digits = unmask(s.toString())
        val mask = masks.firstOrNull { digits.length <= it.length } ?: masks.maxByOrNull { it.length }!!
        val masked = mask.mask(digits.take(mask.length))
        if (masked != s.toString()) {
            isUpdating = true
            editText.setText(masked)
            editText.setSelection(masked.length)
            isUpdating = false
        }
    }
}
