/*
 * Suspending contract with no arguments that yields a card count as an Int.
 */
package app.loyalty2

interface LoyaltyCardsQuantityUseCase {

    suspend operator fun invoke(): Int
}
