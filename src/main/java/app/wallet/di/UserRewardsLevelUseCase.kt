/*
 * Returns an optional key/value pair for the user's rewards level.
 */
package app.wallet.di

interface UserRewardsLevelUseCase {
    suspend operator fun invoke() : Pair<String, String>?
}
