/*
 * Single no-argument callback, separate from the identically shaped InvokeListener.
 */
package app.restaurant.menu2

interface InvokeCallback {
    fun invoke()
}
