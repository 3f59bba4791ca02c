/*
 * KeyPairEntity passes all eight values to StoredKeyPair unchanged. Its JsonClass annotation makes
 * Moshi use KeyPairEntityJsonAdapter for it.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonClass
import app.security.keypair.StoredKeyPair

@JsonClass(generateAdapter = true)
class KeyPairEntity(
    privateKey: String,
    publicKey: String,
    publicKeyId: String,
    deviceId: String,
    accountId: String,
    creationTimestamp: String,
    lastUsageTimestamp: String,
    appVersion: Int
) : StoredKeyPair(
    privateKey,
    publicKey,
    publicKeyId,
    deviceId,
    accountId,
    creationTimestamp,
    lastUsageTimestamp,
    appVersion
)
