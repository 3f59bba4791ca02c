/*
 * Declares a suspending operator invoke with no arguments, for use cases that save something.
 */
package app.acquisition2

interface SaveUseCase {
    suspend operator fun invoke()
}
