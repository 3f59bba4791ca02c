/*
 * Declares a suspending read of user data attributes that yields either the model or a network
 * error.
 */
package app.di.storage3

import app.analytics.attributes.UserDataAttributesModel2
import app.result2.Result2
import errors.ErrorModel

interface CustomersRepository {
    suspend fun getUserDataAttributes(): Result2<UserDataAttributesModel2, ErrorModel.NetworkError>
}
