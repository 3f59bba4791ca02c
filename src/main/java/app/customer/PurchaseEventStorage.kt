/*
 * Contract for four purchase flags, each read as a nullable property and written through its own
 * setter.
 */
package app.customer

internal interface PurchaseEventStorage {
    val purchase: Boolean?
    fun setPurchase(value: Boolean)
    val beveragePurchase: Boolean?
    fun setBeveragePurchase(value: Boolean)
    val returningUserPurchase: Boolean?
    fun setReturningUserPurchase(value: Boolean)
    val groceriesPurchase: Boolean?
    fun setGroceriesPurchase(value: Boolean)
}
