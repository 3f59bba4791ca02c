/*
 * Declares a suspending check that answers, for each purchase event type, whether the order counts
 * as a first order.
 */
package app.acquisition2

import app.analytics.events11.PurchaseEventType

interface FirstOrderCheck {
    suspend fun isFirstOrder(type: PurchaseEventType): Boolean
}
