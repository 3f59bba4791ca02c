/*
 * Holds nullable device OS version, OS name and model for Moshi.
 */
package br.com.miretec.logzio.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLogzioData(
    val osVersion: String?,
    val os: String?,
    val deviceModel: String?
)
