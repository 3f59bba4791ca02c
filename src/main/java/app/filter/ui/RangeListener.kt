package app.filter.ui

/**
 * Receives the value picked in a range filter dialog (delivery time).
 */
interface RangeListener {
    fun onRangeSelected(value: Double, requestCode: String)
}
