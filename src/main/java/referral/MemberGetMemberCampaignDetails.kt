/*
 * Display texts, vouchers, share data and an enabled flag for one campaign; being Serializable
 * lets it travel in a Bundle.
 */
package referral

import java.io.Serializable

data class MemberGetMemberCampaignDetails(
    val bannerTitle: String,
    val bannerSubtitle: String,
    val detailTitle: String,
    val detailText: String,
    val referralVoucher: String,
    val referredVoucher: String,
    val shareText: String,
    val shareUrl: String,
    val inAppTitle: String,
    val inAppText: String,
    val enabled: Boolean
) : Serializable
