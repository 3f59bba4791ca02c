package bindinglisteners

/**
 * Click on the button that confirms a takeout order was picked up.
 */
fun interface TakeoutConfirmListener {
    fun onConfirmClick()
}
