package com.evvedex.movilepaysdk.domain.geofence

import com.google.gson.annotations.SerializedName

data class TimeConfig(
    @SerializedName("start")
    val start: Int,
    @SerializedName("end")
    val stop: Int
)
