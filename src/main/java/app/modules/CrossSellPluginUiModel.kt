/*
 * Carries the mapped items and the max-items flag, which stays private yet still counts in
 * equality.
 */
package app.modules

data class CrossSellPluginUiModel(
    val items: List<AlreNixDetailUiModel>,
    private val maxItemsReached: Boolean
) {
    override fun toString(): String {
        return "GroceriesBridaNixPluginUiModel(items=$items, maxItemsReached=$maxItemsReached)"
    }
}
