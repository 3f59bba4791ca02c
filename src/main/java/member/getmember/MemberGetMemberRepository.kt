/*
 * Declares access to the member-get-member campaign details, an enabled check that depends on
 * login state, and a suspending fetch of the user's code returned as Result2.
 */
package member.getmember

import errors.ErrorModel
import referral.MemberGetMemberCampaignDetails
import referral.MgmUserCodeModel
import app.result2.Result2

interface MemberGetMemberRepository {
    fun getConfig(): MemberGetMemberCampaignDetails

    fun isMemberGetMemberEnabled(isUserLogged: Boolean): Boolean

    suspend fun getMgmUserCode(): Result2<MgmUserCodeModel, ErrorModel>
}
