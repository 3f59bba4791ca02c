/*
 * Box display data: colour, location, code and an optional QR bitmap.
 */
package app.order.ui

import android.graphics.Bitmap
import tracking5.TrackingMarker

data class IFoodBoxUIModel(
    val bgColor: Int,
    val boxLocation: String,
    val qrCode: Bitmap?,
    val code: String
) : TrackingMarker
