/*
 * Header payload with an optional sticky flag and a required operations list.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationHeaderDataResponse(
    val isSticky: Boolean?,
    val operations: List<Any>
)
