package app.factory.payment

import merchant.profile.MerchantAccessPoint

@Suppress("MaxLineLength")
interface MerchantAnalyticsApi {
    fun trackMerchantDetails(merchantName: String)
    fun trackAccessPointView(accessPoint: MerchantAccessPoint, viewReferenceId: String)
    fun trackProfileClick(merchantUuid: String, merchantName: String, merchantProfileClickType: MerchantProfileSection)
    fun trackMerchantAction(merchantUuid: String, description: String?, accessPoint: MerchantAccessPoint, cuisine: String?)
}
