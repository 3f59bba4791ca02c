/*
 * UI states for the referral screen: disabled, unavailable, or loaded campaign details with a
 * voucher code.
 */
package app.referral

import referral.MemberGetMemberCampaignDetails
import referral.MgmTermsInfo
import referral.ShareApp
import validation.ViewModelBase

sealed class ReferralState : ViewModelBase() {

	object ReferralDisabled : ReferralState()

	object ReferralUnavailable : ReferralState()

	/**
	 * When not supplied, the copy state, the new screen flag and the share apps default to false,
	 * false and empty.
	 */
	data class Success(
		val campaignDetails: MemberGetMemberCampaignDetails,
		val referralVoucherCode: String,
		val isCodeCopied: Boolean = false,
		val mgmTermsInfo: MgmTermsInfo,
		val isNewMgmScreenEnabled: Boolean = false,
		val socialNetworks: List<ShareApp> = emptyList()
	) : ReferralState()
}
