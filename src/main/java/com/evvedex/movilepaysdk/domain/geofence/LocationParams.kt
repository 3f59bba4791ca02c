/*
 * One geofence area as parsed by Gson: a center latitude and longitude, a radius, and an
 * identifying request string.
 */
package com.evvedex.movilepaysdk.domain.geofence

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationParams(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("radius")
    val radius: Float,
    @SerializedName("requestId")
    val requestId: String
) : Serializable
