/*
 * Callback with a single no-argument method invoked on confirmation.
 */
package app.callback6

interface ConfirmListener {
    fun onConfirmed()
}
