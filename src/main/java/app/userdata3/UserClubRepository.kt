package app.userdata3

import app.result2.Result2
import app.userdata.error.UserClubException
import br.com.miretec.userdata.datasource.model.UserClubModel

/**
 * A repository containing club user data.
 */
interface UserClubRepository {
    /**
     * Returns user club information.
     *
     * @param forceExpireCache    True if cache should be forcibly expired, False otherwise.
     *
     * @return [UserClubModel].
     */
    suspend fun getUserClub(forceExpireCache: Boolean = false): Result2<UserClubModel, UserClubException>

    /**
     * Fetches club data; unlike getUserClub it takes no cache-expiry flag.
     */
    suspend fun fetchUserClub(): Result2<UserClubModel, UserClubException>

}
