/*
 * JSON request body pairing a device identifier with a CPF.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDataRequest(
    val fasterDeviceId: String,
    val cpf: String
)
