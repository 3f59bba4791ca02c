/*
 * Contract for a suspending action with no arguments and no result, implemented by
 * FetchIdentityProviders.
 */
package app.otp.usecase

interface IdentityProvidersUseCase {
    suspend operator fun invoke()
}
