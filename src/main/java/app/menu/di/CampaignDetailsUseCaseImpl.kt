/*
 * Produces referral campaign details with a personalised share text, or null when the feature is
 * off or the repository has no config. The name and voucher placeholders in the stored shareText
 * are filled from the session and the given code. Then the code is appended as a query parameter
 * to every occurrence of shareUrl.
 */
package app.menu.di

import address3.SessionRepository2
import member.getmember.MemberGetMemberRepository
import referral.MemberGetMemberCampaignDetails

class CampaignDetailsUseCaseImpl(
    private val memberGetMemberRepository: MemberGetMemberRepository,
    private val isMemberGetMemberEnabled: IsMemberGetMemberEnabled,
    private val sessionRepository: SessionRepository2,
) : CampaignDetailsUseCase {

    override fun getCampaignDetails(referralVoucherCode: String?) =
        if (isMemberGetMemberEnabled()) {
            memberGetMemberRepository.getConfig()?.let { campaignDetails ->
                campaignDetails.copy(
                    shareText = replacePlaceholders(
                        campaignDetails = campaignDetails,
                        referralVoucherCode = referralVoucherCode
                    ),
                )
            }
        } else {
            null
        }

    private fun replacePlaceholders(
        campaignDetails: MemberGetMemberCampaignDetails,
        referralVoucherCode: String?,
    ) = campaignDetails.shareText
        .replace(
            oldValue = "\${mgm_referral_name}",
            newValue = getReferralName().orEmpty(),
        )
        .replace(
            oldValue = "\${mgm_voucher}",
            newValue = referralVoucherCode.orEmpty(),
        )
        .replace(
            oldValue = campaignDetails.shareUrl,
            newValue = "${campaignDetails.shareUrl}?mgm_code=${referralVoucherCode.orEmpty()}",
        )

    // First word of the signed-in user's name
    private fun getReferralName() = sessionRepository.getSession()
        .name
        .split(" ")
        .first()
}
