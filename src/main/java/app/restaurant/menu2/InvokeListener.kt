/*
 * Single no-argument hook, declared apart from the identically shaped InvokeCallback.
 */
package app.restaurant.menu2

interface InvokeListener {
    fun invoke()
}
