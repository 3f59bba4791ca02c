/*
 * Declares a single no-argument logout operation for implementations to carry out.
 */
package app.facebook

interface LogoutAction {
    fun logOut2()
}
