/*
 * Sealed error for user rewards whose data case is converted from a GenericException, keeping its
 * network error and timestamp and typing the cache as UserRewardsModel.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserRewardsModel
import java.util.Date

sealed class UserRewardsException(cause: Throwable?) : Exception(cause) {
    class UserRewardsDataException(
        private val exception: Exception,
        private val cacheValue: UserRewardsModel?,
        private val createdAt: Date?
    ) : UserRewardsException(exception.cause) {
        companion object {
            fun create(genericException: GenericException): UserRewardsDataException {
                return UserRewardsDataException(
                    genericException.networkException,
                    genericException.cacheValue as? UserRewardsModel,
                    genericException.createdAt
                )
            }
        }
    }
}
