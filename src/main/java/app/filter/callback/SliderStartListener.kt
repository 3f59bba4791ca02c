/*
 * Callback giving a slider's new start value for the given request code.
 */
package app.filter.callback

fun interface SliderStartListener {
    fun onStartChanged(value: Double,  requestCode: String)
}
