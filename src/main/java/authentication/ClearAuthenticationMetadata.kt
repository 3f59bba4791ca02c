/*
 * Declares a suspending, argument-free operator invoke, so implementations are called like
 * functions and return nothing.
 */
package authentication

interface ClearAuthenticationMetadata {
    suspend operator fun invoke()
}
