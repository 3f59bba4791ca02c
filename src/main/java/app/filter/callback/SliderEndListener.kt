/*
 * Callback giving a slider's new end value for the given request code.
 */
package app.filter.callback

fun interface SliderEndListener {
    fun onEndChanged(value: Double, requestCode: String)
}
