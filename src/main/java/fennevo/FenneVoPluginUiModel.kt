/*
 * Ui model pairing a title and a raw animation resource with an action.
 */
package fennevo

import androidx.annotation.RawRes

data class FenneVoPluginUiModel(
    val merchantId: String,
    val title: String,
    @RawRes
    val animation: Int,
    val action: DeliveryAction
)
