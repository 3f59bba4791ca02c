/*
 * Suspending contract with no arguments that returns a total as an Int.
 */
package app.loyalty2

interface LoyaltyCardsTotalUseCase {

    suspend operator fun invoke(): Int
}
