/*
 * Converts an MgmCampaignValue into MemberGetMemberCampaignDetails, turning every null string into
 * an empty one and copying enabled as is.
 */
package referral

import br.com.miretec.mgm.alvivia.MgmCampaignValue
import app.core.mapping.Mapper

class MemberGetMemberCampaignMapper : Mapper<MgmCampaignValue, MemberGetMemberCampaignDetails> {

    override fun mapFrom(from: MgmCampaignValue): MemberGetMemberCampaignDetails {
        // Only detailTitle, shareText and inAppTitle get <br> replaced by a newline, e.g.
        // "Invite<br>friends" becomes "Invite\nfriends". The replace runs before orEmpty, so a
        // null still ends up empty.
        return MemberGetMemberCampaignDetails(
            bannerTitle = from.bannerTitle.orEmpty(),
            bannerSubtitle = from.bannerSubtitle.orEmpty(),
            detailTitle = from.detailTitle?.replace("<br>", "\n").orEmpty(),
            detailText = from.detailText.orEmpty(),
            referralVoucher = from.referralVoucher.orEmpty(),
            referredVoucher = from.referredVoucher.orEmpty(),
            shareText = from.shareText?.replace("<br>", "\n").orEmpty(),
            shareUrl = from.shareUrl.orEmpty(),
            inAppTitle = from.inappTitle?.replace("<br>", "\n").orEmpty(),
            inAppText = from.inappText.orEmpty(),
            enabled = from.enabled
        )
    }
}
