package mask

import android.text.Editable
import android.text.TextWatcher
import app.ui.MaskFormats

/**
 * Masks a field as the user types ('#' takes one digit, any other character is put in as it
 * stands) and, when given onMaskFilled, tells it after each edit whether the digits fill the mask.
 */
class TextMask(
    mask: String,
    private val onMaskFilled: ((Boolean) -> Unit)? = null
) : TextWatcher {

    private val formatter = MaskFormats.AsYouTypeFormatter(mask)

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isUpdating) return
        val current = s.toString()
        val masked = formatter.format(current)
        if (masked != current) {
            isUpdating = true
            s.replace(0, s.length, masked)
            isUpdating = false
        }
        onMaskFilled?.invoke(masked.count { it.isDigit() } == formatter.maxLength)
    }
}
