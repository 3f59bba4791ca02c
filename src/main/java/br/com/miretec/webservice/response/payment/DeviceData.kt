/*
 * Groups a required device id with an optional location and an optional cpf.
 */
package br.com.miretec.webservice.response.payment

data class DeviceData(
    val fasterDeviceId: String,
    val location: LatLon?,
    val cpf: String?
)
