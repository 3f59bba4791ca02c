/*
 * Retrofit contract that partially updates the current customer's account with a PATCH of name and
 * tax data, as a suspend call.
 */
package br.com.miretec.account.internal.useraccount.data.service

import br.com.miretec.account.internal.useraccount.data.service.request.AccountRequestBody
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.PATCH

interface UserAccountApi {
    @PATCH("/v2/customers/me")
    @ApiRequest(max = 2)
    suspend fun updateUserAccount(@Body body: AccountRequestBody)
}
