/*
 * Final order summary with icon, colour, titles, creation and delivery times, details and an
 * optional express icon; implements TrackingMarker.
 */
package app.order.waiting

import tracking5.TrackingMarker

data class WaitingFinalStateUIModel(
    val icon: Int,
    val color: Int,
    val title: String,
    val createAt: String,
    val deliveryAtTitle: String,
    val deliveryAt: String,
    val orderDetailsTitle: String,
    val orderDetails: String,
    val shouldShowExpressIcon: Boolean,
    val expressIcon: Int = 0
) : TrackingMarker
