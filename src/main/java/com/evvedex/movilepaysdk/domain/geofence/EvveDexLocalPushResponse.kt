/*
 * Gson model of the geofence push configuration: an optional list of locations, the notification
 * text and a time window.
 */
package com.evvedex.movilepaysdk.domain.geofence

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EvveDexLocalPushResponse(
    @SerializedName("location")
    val location: List<LocationParams>?,
    @SerializedName("notificationText")
    val notificationText: String,
    @SerializedName("time")
    val time: TimeConfig
) : Serializable
