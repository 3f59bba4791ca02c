/*
 * Returns an optional key/value pair for the user's subscription status.
 */
package app.wallet.di

interface UserSubscriptionTagUseCase {
    suspend operator fun invoke() : Pair<String, String>?
}
