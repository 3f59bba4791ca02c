/*
 * Turns typed digits into a two-decimal money amount. bind attaches the watcher to an EditText.
 * Each change is then read again as whole cents, formatted, written back and reported to the
 * onValueChanged listener.
 */
package br.com.miretec.toolkit

import android.widget.EditText
import com.evvedex.movilepaysdk.toolkit.onlyNumbers
import java.text.NumberFormat

class MoneyTextWatcher : SimpleTextWatcher() {
    var isUpdating: Boolean = false
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }
    var input: EditText? = null
    var listener: ((cents: Long) -> Unit)? = null

    fun bind(input: EditText) {
        this.input = input
        input.addTextChangedListener(this)
    }

    fun onValueChanged(listener: (cents: Long) -> Unit) : MoneyTextWatcher {
        this.listener = listener
        return this
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // setText below re-enters this method synchronously; the flag makes that nested call
        // return at once.
        if (isUpdating) {
            isUpdating = false
            return
        }
        if (s == null) return
        val cents = s.toString().onlyNumbers.ifEmpty { "0" }.toLongOrNull() ?: return
        // Example: the digits 1234 become 1234 cents and then 12.34.
        val currencyValue = numberFormat.format(cents / 100.0)
        isUpdating = true
        input?.setText(currencyValue.replace('.', ','))
        input?.setSelection(currencyValue.length)
        listener?.invoke(cents)
    }
}
