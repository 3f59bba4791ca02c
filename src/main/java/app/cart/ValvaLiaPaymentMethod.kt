package app.cart

/**
 * A payment method the driver tip accepts, under the name its callers import; the model is
 * [ValvaLiaPaymentMethodModel].
 */
typealias ValvaLiaPaymentMethod = ValvaLiaPaymentMethodModel
