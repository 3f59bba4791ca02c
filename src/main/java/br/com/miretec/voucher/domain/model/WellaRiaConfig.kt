package br.com.miretec.voucher.domain.model

import com.squareup.moshi.JsonClass

/**
 * Wallet texts from remote config, one per place the wallet opens from; all three keys are
 * required (see WellaRiaConfigJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class WellaRiaConfig(
    val history: String,
    val profile: String,
    val checkout: String
)
