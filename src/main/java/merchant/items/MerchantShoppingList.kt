/*
 * Holds a count and a new flag, and implements no list-item interfaces.
 */
package merchant.items

data class MerchantShoppingList(val count: Int, val isNew: Boolean)
