/*
 * Latitude and longitude pair; either coordinate may be null.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexDeviceDataLocation(
    val latitude: Double?,
    val longitude: Double?
)
