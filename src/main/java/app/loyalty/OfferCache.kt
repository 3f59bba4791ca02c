/*
 * Declares saving, suspending loading (which may give null) and clearing of a LoyaltyCard list.
 */
package app.loyalty

import loyalty.LoyaltyCard

interface OfferCache {

    fun saveItems(items: List<LoyaltyCard>)

    suspend fun loadItems(): List<LoyaltyCard>?

    fun clear()
}
