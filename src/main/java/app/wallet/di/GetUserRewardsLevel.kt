/*
 * Turns the user's rewards segmentation id into an analytics-style key/value pair, or null.
 */
package app.wallet.di

import app.result2.Result2.Success
import app.userdata3.UserRewardsRepository

class GetUserRewardsLevel(
    private val repository: UserRewardsRepository
) : UserRewardsLevelUseCase {

    override suspend fun invoke(): Pair<String, String>? {
        val result = repository.fetchUserRewards(true)

        if (result is Success) {
            // A failed fetch and a missing id both fall through to the null return.
            result.value.rewardsSegmentationId?.toString()?.let {
                return "rewards_segmentation_id" to it
            }
        }

        return null
    }
}
