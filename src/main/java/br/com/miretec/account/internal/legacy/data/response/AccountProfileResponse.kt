/*
 * Pairs a key with a boolean, read and written as a JSON object with exactly those two fields.
 */
package br.com.miretec.account.internal.legacy.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountProfileResponse(
    val key: String,
    val value: Boolean
)
