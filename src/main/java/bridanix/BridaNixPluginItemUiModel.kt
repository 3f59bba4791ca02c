/*
 * Display data for one plugin item, with prices already formatted as strings.
 */
package bridanix

import app.payment2.ImageUrlType

data class BridaNixPluginItemUiModel(
    val code: String,
    val imageUrl: ImageUrlType?,
    val description: String,
    val details: String?,
    val totalValue: String,
    val originalValue: String?,
    val addButtonVisible: Boolean
)
