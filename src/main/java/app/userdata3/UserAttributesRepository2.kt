/*
 * Contract for loading user attributes as a typed result, with a flag that asks for the cached
 * copy to be expired first.
 */
package app.userdata3

import app.result2.Result2
import app.userdata.error.UserAttributesException
import br.com.miretec.userdata.datasource.model.UserAttributesModel

interface UserAttributesRepository2 {
    suspend fun getUserAttributes(forceExpireCache: Boolean): Result2<UserAttributesModel, UserAttributesException>
}
