/*
 * Sealed set of selection events: two stateless objects for confirm and cancel, and classes
 * carrying the chosen index, values, payment source, access point or auto-redeem flag. Payment
 * sources may be null.
 */
package payment.ui

import app.payment5.PaymentSourceModel

sealed class SelectionEvent {
    object Confirm : SelectionEvent()
    object Cancel : SelectionEvent()

    class SelectIndex(val index: Int) : SelectionEvent()
    class SelectValue(val value: String) : SelectionEvent()
    class SelectValues(val value: List<String>) : SelectionEvent()
    class SetAutoRedeem(val autoRedeem: Boolean) : SelectionEvent()
    class ConfirmSource(val paymentSourceModel: PaymentSourceModel?) : SelectionEvent()
    class SelectSource(val paymentSourceModel: PaymentSourceModel?) : SelectionEvent()
    class SelectSourceWithData(
        val paymentSourceModel: PaymentSourceModel?,
        val additionalData: Map<String, String> = emptyMap()
    ) : SelectionEvent()

    class SelectAccessPoint(val accessPoint: String, val autoRedeem: Boolean) : SelectionEvent()
}
