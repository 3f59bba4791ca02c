/*
 * Contract for a suspending check of a first beverage order.
 */
package app.acquisition

interface IsBeverageFirstOrderUseCase {
    suspend operator fun invoke(): Boolean
}
