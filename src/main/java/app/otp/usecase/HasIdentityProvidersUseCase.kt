/*
 * Contract answering whether any linked identity provider exists.
 */
package app.otp.usecase

interface HasIdentityProvidersUseCase {
    suspend operator fun invoke(): Boolean
}
