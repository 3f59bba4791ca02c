package app.merchant.header

import app.merchant.span.MerchantTitleSpanModel

/**
 * What the merchant profile header shows: the logo, the title line and the distance line.
 */
data class MerchantHeaderInfoUi(
    val logo: HeaderLogo,
    val title: MerchantTitleSpanModel,
    val distanceInfo: HeaderDistanceInfo
)
