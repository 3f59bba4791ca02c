package config.json

import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.ConfigResponse
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.ConfigResponseJsonAdapter
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponse
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponseJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * A [JsonAdapter.Factory] that registers the remote config Json adapters. Annotated usages and
 * other types fall through to the other adapters Moshi has.
 */
internal class ConfigJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        return when (Types.getRawType(type)) {
            RemoteConfigResponse::class.java -> RemoteConfigResponseJsonAdapter(moshi)
            ConfigResponse::class.java -> ConfigResponseJsonAdapter(moshi)
            else -> null
        }
    }
}
