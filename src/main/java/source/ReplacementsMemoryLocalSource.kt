package source

import replacement.Suggestion

/**
 * Keeps the replacement flow's local state for the life of the process: the set of order ids with
 * local items, and the option chosen for each item id (EmptySuggestion when none was chosen).
 */
class ReplacementsMemoryLocalSource : ReplacementsLocalSource {

    private val orderIds = mutableSetOf<String>()

    private val options = mutableMapOf<String, Suggestion>()

    @Synchronized
    override fun hasLocalItems(orderId: String): Boolean = orderId in orderIds

    @Synchronized
    override fun countLocalItems(): Int = orderIds.size

    @Synchronized
    override fun clearLocalItems() {
        orderIds.clear()
    }

    @Synchronized
    override fun deleteLocalItems(orderId: String) {
        orderIds.remove(orderId)
    }

    @Synchronized
    override fun saveLocalReplacementOption(itemId: String, replacementOption: Suggestion) {
        options[itemId] = replacementOption
    }

    @Synchronized
    override fun clearLocalOptions() {
        options.clear()
    }

    @Synchronized
    override fun getLocalReplacementOption(itemId: String): Suggestion =
        options[itemId] ?: Suggestion.EmptySuggestion

    @Synchronized
    override fun hasLocalReplacementOption(itemId: String): Boolean = itemId in options
}
