/*
 * A public key value of four nullable strings that Moshi reads and writes as JSON.
 */
package br.com.miretec.paymentactionhandler.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDSSdkEphemPubKey(
    val crv: String?,
    val kty: String?,
    val x: String?,
    val y: String?
)
