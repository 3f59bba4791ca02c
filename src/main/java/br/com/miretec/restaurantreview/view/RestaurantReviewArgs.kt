package br.com.miretec.restaurantreview.view

import android.os.Parcelable
import app.api.AccessPoint
import kotlinx.parcelize.Parcelize

/**
 * What the reviews screen is opened with: the merchant, its name when known, the tracking source
 * and the screen it was opened from.
 */
@Parcelize
data class RestaurantReviewArgs(
    val merchantId: String,
    val merchantName: String?,
    val source: String?,
    val accessPoint: AccessPoint
) : Parcelable
