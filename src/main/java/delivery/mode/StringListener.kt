package delivery.mode

/**
 * Receives a changed option string (e.g. the scheduling option chosen in the menu dialog).
 */
interface StringListener {
    fun onValueChanged(option: String)
}
