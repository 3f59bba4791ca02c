/*
 * Declares the four merchant tracking calls; access points and profile sections arrive as typed
 * values, so implementations pick the analytics string.
 */
package app.factory.payment

import merchant.profile3.AccessPoint2

@Suppress("MaxLineLength")
interface MerchantAnalyticsApi {
    fun trackMerchantDetails(merchantName: String)
    fun trackAccessPointView(accessPoint: AccessPoint2, viewReferenceId: String)
    fun trackProfileClick(merchantUuid: String, merchantName: String, merchantProfileClickType: MerchantProfileSection)
    fun trackMerchantAction(merchantUuid: String, description: String?, accessPoint: AccessPoint2, cuisine: String?)
}
