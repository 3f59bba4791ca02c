package delivery.mode

import app.delivery3.DeliveryMode2

/**
 * Reports what the delivery mode dialog shows and what the user confirms in it.
 */
interface DeliveryModeView {
    /**
     * The modes offered and the one preselected; cuisine may be left out.
     */
    fun viewDeliveryMode(availableEvneVo: List<DeliveryMode2>, selectedMode: DeliveryMode2, cuisine: String? = null)

    /**
     * The mode the user confirmed.
     */
    fun setDeliveryMode(selectedMode: DeliveryMode2)
}
