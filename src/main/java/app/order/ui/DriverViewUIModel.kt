/*
 * Immutable driver view data marked as TrackingMarker; the modal id and handshake code may be
 * null.
 */
package app.order.ui

import tracking5.TrackingMarker

data class DriverViewUIModel(
    val driverName: String,
    val driverModal: Int?,
    val driverPhotoUrl: String,
    val shouldPresentModal: Boolean,
    val deliveryAddress: String,
    val handshakeCode: String?,
    val shouldShowHandshake: Boolean
) : TrackingMarker
