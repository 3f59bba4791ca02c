/*
 * Contract for opening an order's evaluation screen from a given entry point.
 */
package app.di.model

import app.bag.AppDestination

interface OrderEvaluateNavigation {
    fun openOrderEvaluate(orderUuid: String, isComplaint: Boolean, accessPoint: EvaluateEntryPoint, destination: AppDestination?)
}
