/*
 * Declares the navigation actions of the member-get-member referral feature.
 */
package mgm.navigation

interface MemberGetMemberNavigation {
    fun openDeepLink()
    fun openUserArea()
    fun showReferredDialog(campaignDetails: referral.MemberGetMemberCampaignDetails, mgmCode: String)
}
