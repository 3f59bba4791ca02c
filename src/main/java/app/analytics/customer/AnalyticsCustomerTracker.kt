package app.analytics.customer

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.TrackFirstOrderPurchase

/**
 * new customer イベントについて
 * アナリティクスイベントを送信するクラス
 *
 * @param analytics アナリティクストラッカー
 */
class AnalyticsCustomerTracker(
    private val analytics: AnalyticsTracker,
) : NewCustomerCallback {

    /**
     * new customer イベントについて
     * アナリティクスイベントを送信
     *
     * @param isNewCustomer ユーザーが new customer か
     */
    override fun trackNewCustomer(
        isNewCustomer: Boolean?
    ) {
        // Only the FASTER provider receives this event. A null isNewCustomer is passed through
        // unchanged, so an unknown status is sent rather than dropped.
        analytics.sendEvent(
            event = TrackFirstOrderPurchase(isNewCustomer = isNewCustomer),
            providers = listOf(ProviderType.FASTER),
        )
    }
}
