/*
 * Declares an operator invoke, so an instance can be called directly as useCase().
 */
package app.services.di

interface ClearThreeDsUseCase {
    suspend operator fun invoke()
}
