/*
 * Holds a list of config entries together with a timestamp string.
 */
package com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteConfigResponse(
    val data: List<ConfigResponse>,
    val timestamp: String
)
