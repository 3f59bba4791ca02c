package orderdetail

/**
 * Told when the order detail section is expanded or collapsed.
 */
interface OrderDetailListener {
    fun onExpandChanged(isExpanded: Boolean)
}
