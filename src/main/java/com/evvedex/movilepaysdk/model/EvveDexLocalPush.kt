/*
 * Settings for one local push: optional locations, texts, stay time, timing.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexLocalPush(
    val location: List<LocationParamsModel>?,
    val titleText: String,
    val notificationText: String,
    val stayTime: Int,
    val time: TimeConfigModel
)
