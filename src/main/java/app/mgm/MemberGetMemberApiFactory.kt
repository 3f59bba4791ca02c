/*
 * Creates the MemberGetMemberApi client from a caller-supplied Retrofit, whose configuration the
 * client inherits.
 */
package app.mgm

import br.com.miretec.mgm.MemberGetMemberApi
import retrofit2.Retrofit

class MemberGetMemberApiFactory {
    fun createMemberGetMemberApi(retrofit: Retrofit): MemberGetMemberApi =
        retrofit.create(MemberGetMemberApi::class.java)
}
