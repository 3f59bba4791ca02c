/*
 * Sealed error for user data attributes with two cases: a data error converted from a
 * GenericException with its cache typed as UserDataAttributesModel, and a shared no-data object.
 */
package app.userdata.error

import br.com.miretec.userdata.datasource.model.UserDataAttributesModel
import java.util.Date

sealed class UserDataAttributesException(cause: Throwable?) : Exception(cause) {
    class UserDataAttributesDataException(
        private val exception: Exception,
        private val cacheValue: UserDataAttributesModel?,
        private val createdAt: Date?
    ) : UserDataAttributesException(exception.cause) {
        companion object {
            fun create(genericException: GenericException): UserDataAttributesDataException {
                return UserDataAttributesDataException(
                    genericException.networkException,
                    genericException.cacheValue as? UserDataAttributesModel,
                    genericException.createdAt
                )
            }
        }
    }

    /**
     * A single shared instance for the no-data case, so callers can match it by identity; its
     * cause carries the message "No data".
     */
    object EmptyUserDataAttributesException : UserDataAttributesException(Throwable("No data"))
}
