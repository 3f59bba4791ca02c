/*
 * Defines the closed set of order events: commands with no data are singleton objects, some events
 * carry an order uuid or detail args, and results and screen enter/exit are grouped in nested
 * sealed classes. A `when` over OrderEvent2 can therefore be exhaustive without an else branch.
 */
package app.delivery.feedback

import app.driver2.DriverInfoData
import app.orderdetail.OrderDetailArgs

sealed class OrderEvent2 {

    object Load : OrderEvent2()

    object Refresh : OrderEvent2()

    object Retry : OrderEvent2()

    object Select : OrderEvent2()

    object Shown : OrderEvent2()

    object Back : OrderEvent2()

    object Clear : OrderEvent2()

    class OrderEvent(val orderUuid: String) : OrderEvent2()

    class ArgsEvent(val args: OrderDetailArgs) : OrderEvent2()

    /**
     * Groups the three result payloads under one subtype, so a handler can match every result in
     * one branch before checking which payload it holds.
     */
    sealed class ResultEvent : OrderEvent2() {
        class SuccessResult(val isSuccess: Boolean) : ResultEvent()
        class DataResult(val data: DriverInfoData) : ResultEvent()
        class AccessPointResult(val accessPoint: DriverInfoData.AccessPoint2) : ResultEvent()
    }

    sealed class ScreenEvent : OrderEvent2() {
        object Enter : ScreenEvent()
        object Exit : ScreenEvent()
    }

    /**
     * Holds the same field as OrderEvent but is a separate type, so matching tells the two apart.
     */
    class OrderRemoved(val orderUuid: String) : OrderEvent2()

    object Open : OrderEvent2()

    object Reset : OrderEvent2()

    object Close : OrderEvent2()

    object Dismiss : OrderEvent2()

    object Cancel : OrderEvent2()
}
