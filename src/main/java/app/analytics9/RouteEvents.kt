/*
 * Declares a contract, with no implementation here, for these calls: handling a backend error code
 * with its ErrorModel, tracking routes, clearing routes, recording dialog choices and targets, and
 * tracking payments.
 */
package app.analytics9

import app.di.monitoring.BackendErrorCode
import errors.ErrorModel
import app.order.state.ChangeReason
import app.order.state.NavigationTarget
import app.order.state.NotificationMode

interface RouteEvents {
    fun handleRouteUpdate(errorCode: BackendErrorCode, error: ErrorModel)
    fun trackRoute(routeId: String, stops: List<String>, distance: Number, waypoints: List<String>)
    fun clearRoutes()
    fun trackDialogChoice(dialogId: String, mode: NotificationMode, reason: ChangeReason)
    fun trackPayment(paymentMethod: String, orderId: String, amount: Number, isOnline: Boolean)
    fun trackDialogDetail(dialogId: String, target: NavigationTarget)
}
