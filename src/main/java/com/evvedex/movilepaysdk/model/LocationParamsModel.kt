/*
 * Groups a latitude, longitude, search radius and request id into one immutable value.
 */
package com.evvedex.movilepaysdk.model

data class LocationParamsModel(
    val lat: Double,
    val lng: Double,
    val radius: Float,
    val requestId: String)
