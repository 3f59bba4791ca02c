package listener

/**
 * Parent of the delivery-time slider dialog: receives the chosen time when the dialog closes.
 */
interface DeliveryTimeFilterListener {
    fun onDeliveryTimeSelected(value: Double, requestCode: String)
}
