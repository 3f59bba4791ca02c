package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonClass

/**
 * Every key pair stored on this device, kept as one JSON object under "keyPairs".
 */
@JsonClass(generateAdapter = true)
data class KeyPairEntityWrapper(
    val keyPairs: List<KeyPairEntity>
)
