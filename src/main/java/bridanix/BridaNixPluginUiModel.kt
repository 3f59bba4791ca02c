/*
 * Plugin list state: the items and whether the item limit is reached.
 */
package bridanix

data class BridaNixPluginUiModel(
    val items: List<BridaNixPluginItemUiModel>,
    val maxItemsReached: Boolean
)
