package listener

/**
 * Parent of the distance slider dialog: receives the chosen distance when the dialog closes.
 */
interface DistanceFilterListener {
    fun onDistanceSelected(value: Double, requestCode: String)
}
