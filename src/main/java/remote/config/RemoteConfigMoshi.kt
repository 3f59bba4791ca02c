package remote.config

import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.json.ConfigJsonAdapterFactory

/**
 * One shared Moshi instance with the config adapter factory, so every adapter here uses the same
 * rules; the configs' value classes (kept for reflective parsing) are read by their Kotlin properties.
 */
internal val moshi: Moshi = Moshi.Builder().add(ConfigJsonAdapterFactory()).addLast(KotlinJsonAdapterFactory()).build()

/**
 * Writable only within this file, so other code can read the adapter but not replace it.
 */
internal var remoteConfigAdapter: JsonAdapter<RemoteConfigResponse> =
    moshi.adapter(RemoteConfigResponse::class.java)
    private set
