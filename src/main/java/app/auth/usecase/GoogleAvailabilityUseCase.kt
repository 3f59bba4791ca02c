/*
 * Contract for a suspend check that returns whether Google is available.
 */
package app.auth.usecase

interface GoogleAvailabilityUseCase {
    suspend operator fun invoke(): Boolean
}
