/*
 * Account-link request body: accountId and accountEmail are required, while the token and device
 * fields may be null.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorAccountLinkRequest(
    val accountId: String,
    val accountEmail: String,
    val startAccountLinkToken: String?,
    val deviceSecret: String?,
    val deviceId: String?,
)
