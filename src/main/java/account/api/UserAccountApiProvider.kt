/*
 * Creates a Retrofit-backed UserAccountApi implementation from the supplied Retrofit instance.
 */
package account.api

import br.com.miretec.account.internal.useraccount.data.service.UserAccountApi
import retrofit2.Retrofit

object UserAccountApiProvider {
    @JvmStatic
    fun createUserAccountApi(retrofit: Retrofit): UserAccountApi = retrofit.create(
        UserAccountApi::class.java
    )
}
