package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonClass

/**
 * Answer to a balance migration: the id of the transfer that was made.
 */
@JsonClass(generateAdapter = true)
data class QuavoNorBalanceMigrationResponse(val id: String)
