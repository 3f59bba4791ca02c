/*
 * Gson request body for the migration call, sending the login token and device id.
 */
package br.com.miretec.webservice.authentication.service

import com.google.gson.annotations.SerializedName

internal data class MigrationBody(
    @SerializedName("client_token") val clientToken: String? = null,
    @SerializedName("device_id") val deviceId: String? = null
)
