/*
 * Declares a suspend fetch of the user rewards model, taking a forceExpireCache flag and reporting
 * failures as UserRewardsException.
 */
package app.userdata3

import app.result2.Result2
import app.userdata.error.UserRewardsException
import br.com.miretec.userdata.datasource.model.UserRewardsModel

interface UserRewardsRepository {
    suspend fun fetchUserRewards(forceExpireCache: Boolean): Result2<UserRewardsModel, UserRewardsException>
}
