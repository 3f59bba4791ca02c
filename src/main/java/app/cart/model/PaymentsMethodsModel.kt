/*
 * Groups the available payment method types with the cart's total amount.
 */
package app.cart.model

import app.pricing.Money

data class PaymentsMethodsModel(
    val methods: List<PaymentMethodTypeModel>,
    val total: Money)
