package br.com.miretec.address.presentation.emptystate

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.address.Address2
import app.address.format.AddressFormatter

/**
 * Address line of a page header: shows the session address in its short form and opens the
 * address screen when tapped. The text is written once both the formatter and the address are set.
 */
class AddressEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var formatter: AddressFormatter? = null
    private var address: Address2? = null

    fun bindFormatter(formatter: AddressFormatter, onClick: () -> Unit) {
        this.formatter = formatter
        setOnClickListener { onClick() }
        render()
    }

    fun setAddress(address: Address2?) {
        this.address = address
        render()
    }

    private fun render() {
        val current = address
        text = if (current != null) formatter?.formatAddressShort(current).orEmpty() else ""
    }
}
