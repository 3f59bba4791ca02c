/*
 * Suspending actions that persist an item id or an order UUID.
 */
package reorder.service

interface ReOrderActions {
    suspend fun saveItem(itemId: String)
    suspend fun saveOrder(orderUuid: String)
}
