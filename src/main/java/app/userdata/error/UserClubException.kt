/*
 * Sealed error for user club data with two cases: a data error built from a GenericException with
 * its cache typed as UserClubModel, and a shared no-data object.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserClubModel
import java.util.Date

sealed class UserClubException(cause: Throwable?) : Exception(cause) {
    class UserClubDataException(
        private val exception: Exception,
        private val cacheValue: UserClubModel?,
        private val createdAt: Date?
    ) : UserClubException(exception.cause) {
        companion object {
            fun create(genericException: GenericException): UserClubDataException {
                return UserClubDataException(
                    genericException.networkException,
                    genericException.cacheValue as? UserClubModel,
                    genericException.createdAt
                )
            }
        }
    }

    /**
     * One shared instance for the case with no data; its cause is a plain Throwable whose message
     * is "No data".
     */
    object EmptyUserClubException : UserClubException(Throwable("No data"))
}
