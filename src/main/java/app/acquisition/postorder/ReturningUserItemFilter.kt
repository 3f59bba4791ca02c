/*
 * Contract for narrowing a list of purchase event types to another list.
 */
package app.acquisition.postorder

import app.analytics.events11.PurchaseEventType

interface ReturningUserItemFilter {
    fun filter(list: List<PurchaseEventType>): List<PurchaseEventType>
}
