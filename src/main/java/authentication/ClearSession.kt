/*
 * Declares a suspending, argument-free operator invoke for session clearing, called like a
 * function.
 */
package authentication

interface ClearSession {
    suspend operator fun invoke()
}
