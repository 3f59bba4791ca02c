/*
 * Contract for loading user data attributes, which returns either the model or a network error.
 */
package app.customer

import app.analytics.attributes.UserDataAttributesModel
import errors.ErrorModel
import app.result2.Result2 as Result

interface UserDataAttributesSource {
    suspend fun getUserDataAttributes(): Result<UserDataAttributesModel, ErrorModel.NetworkError>
}
