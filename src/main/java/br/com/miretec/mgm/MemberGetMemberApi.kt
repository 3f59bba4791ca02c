/*
 * Declares one suspending Retrofit GET that returns the current customer's code as
 * MgmUserCodeResponse.
 */
package br.com.miretec.mgm

import br.com.miretec.mgm.model.MgmUserCodeResponse
import retrofit2.http.GET

interface MemberGetMemberApi {

    @GET("/v1/customers/me/voucher-mgm")
    suspend fun getMgmUserCode(): MgmUserCodeResponse
}
