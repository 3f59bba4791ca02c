/*
 * Declares a listener with two no-argument callbacks, onRetried and onCancelled.
 */
package app.authentication.coordinator

interface AuthStepListener {
    fun onRetried()
    fun onCancelled()
}
