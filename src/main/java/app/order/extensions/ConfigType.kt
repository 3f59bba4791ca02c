/*
 * Reads the cart configuration id; a null cart fails both the GROCERIES and QUICK_COMMERCE checks.
 */
package app.order.extensions

import app.cart.Cart
import app.cart.CheckoutType

fun Cart?.configId(): CheckoutType? = this?.configuration?.id

fun Cart?.isGroceriesConfig(): Boolean = configId() == CheckoutType.GROCERIES

fun Cart?.isLanviToConfig(): Boolean = configId() == CheckoutType.QUICK_COMMERCE
