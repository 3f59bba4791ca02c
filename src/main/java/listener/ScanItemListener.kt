package listener

/**
 * Callbacks of the scan confirmation to the scan screen that shows it.
 */
interface ScanItemListener {
    fun onQuantityUpdated(itemId: String, quantity: Int)

    fun onClose()
}
