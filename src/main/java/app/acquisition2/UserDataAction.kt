/*
 * Declares a synchronous operator invoke with no arguments, for actions on user data.
 */
package app.acquisition2

interface UserDataAction {
    operator fun invoke()
}
