/*
 * Exposes campaign details, a terms-of-use URL and two enabled flags for the Mgm feature.
 */
package mgm.campaign

import referral.MemberGetMemberCampaignDetails

interface MgmConfigSource {

    fun getCampaignDetails(): MemberGetMemberCampaignDetails

    fun getTermsOfUseUrl(): String

    val isPageEnabled: Boolean

    val isTermsWebviewEnabled: Boolean
}
