/*
 * Parcelable data class for a nearby restaurant: request id, name, address, coordinates, image,
 * distance and accepted meal cards.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NearbyRestaurant (val moneyRequestId: String, val name: String,
                        val address: String, val lat: Double,
                        val long: Double, val imageUrl: String,
                        val distance: Int, val acceptedMealCards: List<String>) : Parcelable
