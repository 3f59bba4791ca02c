/*
 * Contract for reading the user order attributes. Callers that omit forceExpireCache get false, so
 * no forced expiry happens.
 */
package app.userdata3

import app.result2.Result2
import app.userdata.error.UserOrderAttributesException
import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel

interface UserOrderAttributesSource {
    suspend fun getUserOrderAttributes(
        forceExpireCache: Boolean = false
    ): Result2<UserOrderAttributesModel, UserOrderAttributesException>
}
