/*
 * Routes Moshi adapter lookups for the SDK's model and configuration types, plus Date, to the
 * adapters in this package. Each adapter it creates is wrapped in SafeFasterJsonAdapter, so a
 * failed read logs a warning and yields null instead of throwing.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.configuration.FasterConfiguration
import com.drabeza.faster.sdk.configuration.HttpConfiguration
import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonAdapter.Factory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Date

/**
 * A [Factory] to register all Faster Json adapters
 */
internal class FasterJsonAdapterFactory : Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null for annotated types, enums or unlisted classes lets Moshi fall through to
        // the next factory or to its built-in adapters.
        return if (annotations.isEmpty()) {
            val rawType = Types.getRawType(type)
            if (!rawType.isEnum) {
                // Matching uses the exact raw class, so subclasses are not handled here. A
                // List<Date> goes to Moshi's collection adapter, which then asks for Date on its
                // own.
                when(rawType) {
                    FasterConfiguration::class.java -> FasterConfigurationJsonAdapter(moshi)
                    HttpConfiguration::class.java -> HttpConfigurationJsonAdapter(moshi)
                    SessionConfiguration::class.java -> SessionConfigurationJsonAdapter(moshi)
                    DeviceData::class.java -> DeviceDataJsonAdapter(moshi)
                    Session::class.java -> SessionJsonAdapter(moshi)
                    Request::class.java -> RequestJsonAdapter(moshi)
                    Date::class.java -> DateJsonAdapter()
                    else -> null
                }?.let {
                    SafeFasterJsonAdapter(it)
                }
            } else null
        } else null
    }
}
