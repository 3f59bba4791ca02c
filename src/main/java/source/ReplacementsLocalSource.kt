package source

import replacement.Suggestion

/**
 * What the device keeps of the replacement flow: the orders whose replacement items were already
 * created, and the option chosen for each item.
 */
interface ReplacementsLocalSource {
    fun hasLocalItems(orderId: String): Boolean

    fun countLocalItems(): Int

    fun clearLocalItems()

    fun deleteLocalItems(orderId: String)

    fun saveLocalReplacementOption(itemId: String, replacementOption: Suggestion)

    fun clearLocalOptions()

    fun getLocalReplacementOption(itemId: String): Suggestion

    fun hasLocalReplacementOption(itemId: String): Boolean
}
