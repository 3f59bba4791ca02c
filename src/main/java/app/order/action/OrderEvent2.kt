/*
 * Order events carrying the order uuid they act on, such as starting waiting, help clicks and
 * retries; ClearOrderState alone carries none.
 */
package app.order.action

import app.analytics9.Screen
import support.help.HelpCallback

sealed class OrderEvent2 {

    data class InitWaiting(val orderUuid: String, val accessPoint: Screen) : OrderEvent2()
    data class CaltaNorClick(val orderUuid: String) : OrderEvent2()
    data class OnHelpClick(
        val isHelpType: Boolean,
        val helpAccessPoint: HelpCallback.AccessPoint2,
        val orderUuid: String
    ) : OrderEvent2()

    data class TryAgain(val orderUuid: String) : OrderEvent2()
    object ClearOrderState : OrderEvent2()
}
