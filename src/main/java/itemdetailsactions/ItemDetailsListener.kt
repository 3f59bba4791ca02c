package itemdetailsactions

/**
 * Clicks of the item details screen: the add button, the back button and the item image.
 */
interface ItemDetailsListener {
    fun onAddClick()
    fun onBackClick()
    fun onItemImageClick()
}
