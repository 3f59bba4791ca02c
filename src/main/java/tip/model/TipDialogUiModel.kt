/*
 * Holds merchant and order identifiers, optional driver details, display text and two boolean
 * flags for a tip dialog.
 */
package tip.model

data class TipDialogUiModel(
    val merchantUUID: String,
    val orderUUID: String,
    val driverUUID: String?,
    val driverName: String?,
    val driverPhotoURL: String?,
    val driverType: String?,
    val title: String,
    val subtitle: String?,
    val isAllowToTip: Boolean,
    val shouldShowDeliveryTypeIcon: Boolean
)
