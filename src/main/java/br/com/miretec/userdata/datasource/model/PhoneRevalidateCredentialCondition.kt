/*
 * Moshi-parsed single condition flag, where a missing condition key leaves it null rather than
 * false.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneRevalidateCredentialCondition(
    @Json(name = "condition") val condition: Boolean? = null
)
