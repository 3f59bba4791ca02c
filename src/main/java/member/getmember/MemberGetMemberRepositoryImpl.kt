/*
 * Backs the repository with a config source for the campaign details and a data source for the
 * user code. The code fetch passes the data source's Result2 straight through, and both config
 * methods read the campaign details anew on each call.
 */
package member.getmember

import errors.ErrorModel
import mgm.campaign.MgmConfigSource
import mgm.datasource.MgmUserCodeDataSource
import referral.MemberGetMemberCampaignDetails
import referral.MgmUserCodeModel
import app.result2.Result2

class MemberGetMemberRepositoryImpl(
    private val memberGetMemberDataSource: MgmUserCodeDataSource,
    private val memberGetMemberRemoteConfigService: MgmConfigSource
) : MemberGetMemberRepository {
    override fun getConfig(): MemberGetMemberCampaignDetails {
        return memberGetMemberRemoteConfigService.getCampaignDetails()
    }

    override fun isMemberGetMemberEnabled(isUserLogged: Boolean): Boolean {
        // The check short-circuits, so for a logged-out user the campaign details are never read
        // and the result is false.
        return isUserLogged && memberGetMemberRemoteConfigService.getCampaignDetails().enabled
    }

    override suspend fun getMgmUserCode(): Result2<MgmUserCodeModel, ErrorModel> {
        return memberGetMemberDataSource.getMgmUserCode()
    }
}
