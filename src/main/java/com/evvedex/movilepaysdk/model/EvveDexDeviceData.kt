/*
 * Device data bundle in which every field is nullable, so any may be absent.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexDeviceData(
    val fasterDeviceId: String?,
    val location: EvveDexDeviceDataLocation?,
    val cpf: String?
)
