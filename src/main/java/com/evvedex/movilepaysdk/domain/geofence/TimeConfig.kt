/*
 * Gson model of a start and end time pair; the JSON key "end" fills the field named stop.
 */
package com.evvedex.movilepaysdk.domain.geofence

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeConfig(
    @SerializedName("start")
    val start: Int,
    @SerializedName("end")
    val stop: Int
) : Serializable
