/*
 * Serves the user club source by choosing one of two UserClubRepository calls from a flag and
 * returning that call's Result2 unchanged.
 */
package app.factory.checkout2

import app.handler.UserDataFlags
import app.result2.Result2
import app.userdata.UserDataRepository
import app.userdata.error.UserClubException
import app.userdata3.UserClubRepository
import br.com.miretec.userdata.datasource.model.UserClubModel

class UserClubGateway(
    private val userClubRepository: UserClubRepository,
    private val config: UserDataFlags
) : UserDataRepository.UserClubSource {
    override suspend fun getUserClub(fromCacheOnly: Boolean): Result2<UserClubModel, UserClubException> {
        return when (fromCacheOnly) {
            // A true fromCacheOnly goes to fetchUserClub and a false one goes to getUserClub, so
            // swapping these branches swaps which repository path runs.
            true -> userClubRepository.fetchUserClub()
            else -> userClubRepository.getUserClub()
        }
    }
}
