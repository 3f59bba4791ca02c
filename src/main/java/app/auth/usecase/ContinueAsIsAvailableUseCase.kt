/*
 * Contract for a suspend check that returns whether continue-as is available.
 */
package app.auth.usecase

interface ContinueAsIsAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
