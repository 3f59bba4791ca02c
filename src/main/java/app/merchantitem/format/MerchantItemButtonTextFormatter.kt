/*
 * Contract for producing the add-button label from a quantity selection.
 */
package app.merchantitem.format

import app.quantity.QuantitySelection

interface MerchantItemButtonTextFormatter {
    fun formatButtonText(merchantItemDetailsAddButtonModel: QuantitySelection): String
}
