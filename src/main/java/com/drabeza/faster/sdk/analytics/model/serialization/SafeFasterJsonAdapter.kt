package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] wrapper that will consider exceptions
 * using the given [delegate] as an error and won't return
 * any value back
 */
internal class SafeFasterJsonAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {
    override fun toJson(writer: JsonWriter, value: T?) {
        // Writing is not guarded, so errors thrown while serializing reach the caller.
        delegate.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): T? {
        return try {
            // Any Throwable, including a failed cast or a failed date parse, is caught here.
            delegate.fromJson(reader)
        } catch (throwable: Throwable) {
            Log.warn("Failed to deserialize object, returning null: ${throwable.message}", throwable)
            null
        }
    }
}
