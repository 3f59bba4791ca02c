/*
 * Single-method contract for passing a caught Throwable to a handler.
 */
package core.error

interface ThrowableHandler {
    fun handle(throwable: Throwable)
}
