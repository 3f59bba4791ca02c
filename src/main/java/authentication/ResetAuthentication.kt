/*
 * Declares a suspending, argument-free operator invoke used to reset authentication state.
 */
package authentication

interface ResetAuthentication {
    suspend operator fun invoke()
}
