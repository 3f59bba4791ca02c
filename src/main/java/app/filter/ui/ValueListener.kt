package app.filter.ui

/**
 * Receives the value picked in a value filter dialog (distance); requestCode is the section id
 * given when the dialog was opened.
 */
interface ValueListener {
    fun onValueSelected(value: Double, requestCode: String)
}
