/*
 * How an order was reached: unknown or default access, a fallback waiting start with its Screen
 * access point, a driver tap, or closing.
 */
package app.order.action

import app.analytics9.Screen
import app.driver2.DriverInfoData

sealed class OrderAccessAction {

    object UnknownAccess : OrderAccessAction()
    object DefaultAccess : OrderAccessAction()
    data class InitFallbackWaiting(val orderUuid: String, val accessPoint: Screen) : OrderAccessAction()
    data class OnDriverClicked(val accessPoint: DriverInfoData.AccessPoint2) : OrderAccessAction()
    object CloseAccessPoint : OrderAccessAction()
}
