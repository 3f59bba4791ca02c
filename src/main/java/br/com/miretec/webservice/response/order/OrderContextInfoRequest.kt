/*
 * Carries two nullable fingerprint strings and tags; only clearsaleFingerprint defaults to null
 * when omitted.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderContextInfoRequest(
    val clearsaleFingerprint: String? = null,
    val cybersourceFingerprint: String?,
    val tags: String?,
)
