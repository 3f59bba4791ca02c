/*
 * Contract for a suspending check of recent user purchases.
 */
package app.acquisition

interface HasPurchasedRecentlyUseCase {
    suspend operator fun invoke(): Boolean
}
