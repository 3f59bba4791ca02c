/*
 * Callback for a changed step value, tagged with a request code.
 */
package app.filter.callback

fun interface StepListener {
    fun onStepChanged(value: Double, requestCode: String)
}
