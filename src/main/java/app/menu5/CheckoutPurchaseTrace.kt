/*
 * Singleton trace key named CHECKOUT-PURCHASE, typed with Nothing.
 */
package app.menu5

import tracing.Traceable

object CheckoutPurchaseTrace : Traceable<Nothing>("CHECKOUT-PURCHASE")
