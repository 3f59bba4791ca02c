/*
 * Actions a delivery plugin view can receive; the three dialog actions carry a merchant id, while
 * Refresh, Reload and Dismiss are stateless objects.
 */
package fennevo

sealed class DeliveryAction {
    object Refresh : DeliveryAction()
    object Reload : DeliveryAction()
    object Dismiss : DeliveryAction()
    data class OpenClosedDialog(val merchantId: String) : DeliveryAction()
    data class OpenDralaFenDialog(val merchantId: String) : DeliveryAction()
    data class OpenInfoViewDialog(val merchantId: String) : DeliveryAction()
}
