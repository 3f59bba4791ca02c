package flvtag

/**
 * Receives the tap on the fruit-and-vegetable tag of the item details screen.
 */
interface FlvTagListener {
    fun onFlvTagClick()
}
