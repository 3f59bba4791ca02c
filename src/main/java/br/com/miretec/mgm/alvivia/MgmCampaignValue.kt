/*
 * Carries banner, detail, in-app and share texts, two voucher values and an enabled flag; each
 * field defaults to an empty string or false.
 */
package br.com.miretec.mgm.alvivia

import androidx.annotation.Keep

@Keep
class MgmCampaignValue(
    val bannerTitle: String = "",
    val detailText: String = "",
    val bannerSubtitle: String = "",
    val shareText: String = "",
    val detailTitle: String = "",
    val inappText: String = "",
    val shareUrl: String = "",
    val referralVoucher: String = "",
    val referredVoucher: String = "",
    val inappTitle: String = "",
    val enabled: Boolean = false
)
