package remote.config

import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import config.json.ConfigJsonAdapterFactory

/**
 * One shared Moshi instance with the config adapter factory, so every adapter here uses the same
 * rules.
 */
internal val moshi: Moshi = Moshi.Builder().add(ConfigJsonAdapterFactory()).build()

/**
 * Writable only within this file, so other code can read the adapter but not replace it.
 */
internal var remoteConfigAdapter: JsonAdapter<RemoteConfigResponse> =
    moshi.adapter(RemoteConfigResponse::class.java)
    private set
