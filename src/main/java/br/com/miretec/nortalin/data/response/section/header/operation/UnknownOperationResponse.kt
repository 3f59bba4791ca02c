/*
 * Fallback operation that keeps only whatever type string it was given.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownOperationResponse(
    override val type: String
) : OperationResponse()
