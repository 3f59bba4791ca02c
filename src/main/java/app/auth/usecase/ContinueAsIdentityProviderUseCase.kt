/*
 * Contract for a suspend use case that returns a Boolean when invoked.
 */
package app.auth.usecase

interface ContinueAsIdentityProviderUseCase {
    suspend operator fun invoke(): Boolean
}
