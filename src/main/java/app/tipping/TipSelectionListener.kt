/*
 * Callbacks for dismissing the tip selection and for a changed tip amount.
 */
package app.tipping

import java.math.BigDecimal

interface TipSelectionListener {
    fun onDismiss()
    fun onAmountChanged(amount: BigDecimal)
}
