/*
 * Process failure whose only subclass keeps its nullable message private.
 */
package app.purchase.error

sealed class ProcessError {
  class ProcessErrorMessage(private val message: String?) : ProcessError()
}
