/*
 * Models amount input as either a new Long value or a clear.
 */
package app.checkout.state

sealed class AmountInput {
    data class OnValueChanged(val value: Long) : AmountInput()
    object Clear : AmountInput()
}
