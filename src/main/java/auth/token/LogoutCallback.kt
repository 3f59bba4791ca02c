/*
 * Declares a single no-argument callback, run, that returns nothing.
 */
package auth.token

interface LogoutCallback {
    fun run()
}
