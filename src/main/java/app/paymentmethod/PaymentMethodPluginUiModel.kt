/*
 * Holds the payment method plugin's state: the customer login flag and the order total as an exact
 * decimal.
 */
package app.paymentmethod

import java.math.BigDecimal

data class PaymentMethodPluginUiModel(val isUserLogged: Boolean, val totalOrder: BigDecimal)
