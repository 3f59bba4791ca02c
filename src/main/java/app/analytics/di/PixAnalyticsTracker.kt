/*
 * Contract for recording Pix page views, payment-code actions, bank-app actions and clicks.
 */
package app.analytics.di

interface PixAnalyticsTracker {

    fun trackAccessPoint(accessPoint: OrderAccessPoint)

    fun trackOrderAction(orderUuid: String, actionType: OrderActionType)

    fun trackBankAction(orderUuid: String?, action: BankAppAction)

    fun trackClickAction(action: PixClickAction)
}
