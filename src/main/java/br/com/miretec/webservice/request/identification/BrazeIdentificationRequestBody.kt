/*
 * Request body that Gson serializes using the snake_case keys given in each annotation.
 */
package br.com.miretec.webservice.request.identification

import com.google.gson.annotations.SerializedName

data class BrazeIdentificationRequestBody(
    @SerializedName("api_key")
    val apiKey: String,
    @SerializedName("email_address")
    val email: String,
    @SerializedName("device_id")
    val deviceId: String
) {
    /**
     * This is declared in the class body, so equals and copy ignore it, and every instance sends
     * these same three names.
     */
    @SerializedName("fields_to_export")
    val fieldsToExport = listOf("email", "created_at", "purchases")
}
