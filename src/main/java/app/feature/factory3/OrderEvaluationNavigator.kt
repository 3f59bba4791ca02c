/*
 * Contract for opening order evaluation from an access point, with an optional destination.
 */
package app.feature.factory3

import app.bag.AppDestination

interface OrderEvaluationNavigator {
    fun showOrderEvaluate(
        orderId: String,
        accessPoint: EvaluationAccessPoint,
        destination: AppDestination? = null
    )
}
