/*
 * Contract for turning a list of purchase events into another list.
 */
package app.acquisition.postorder

import app.analytics.events11.AfPurchaseEvent

interface PurchaseEventListFilter {
    fun filter(list: List<AfPurchaseEvent>): List<AfPurchaseEvent>
}
