/*
 * Holds a merchant type entry in which every field is optional; unlike the operation responses, it
 * carries no type.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterMerchantTypeResponse(
    val id: String?,
    val description: String?,
    val enabled: Boolean?
)
