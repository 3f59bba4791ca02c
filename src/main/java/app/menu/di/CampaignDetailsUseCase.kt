/*
 * Contract returning referral campaign details for an optional voucher code, or null.
 */
package app.menu.di

import referral.MemberGetMemberCampaignDetails

interface CampaignDetailsUseCase {

    fun getCampaignDetails(
        referralVoucherCode: String?,
    ): MemberGetMemberCampaignDetails?
}
