/*
 * Runs the user attributes event as a call that takes no arguments.
 */
package app.wallet.di

interface SendUserAttributesEventUseCase {
    suspend operator fun invoke()
}
