package app.filter.ui

/**
 * Receives the value set on a slider filter dialog (total price).
 */
interface SliderListener {
    fun onSliderValueChanged(value: Double, requestCode: String)
}
