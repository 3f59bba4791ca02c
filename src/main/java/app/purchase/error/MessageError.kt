/*
 * Error carrying a nullable message; GenericMessageError is its only subclass.
 */
package app.purchase.error

sealed class MessageError(val message: String?) {
  class GenericMessageError(message: String?) : MessageError(message)
}
