/*
 * Base for types stored as bytes. Subclasses supply the JSON mapping, and toBytes and fromBytes
 * route it through JsonBytesCodec. fromBytes returns null for null or undecodable input.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal abstract class JsonBytesConverter<T> {

    abstract fun toJson(instance: T): JsonObject

    abstract fun fromJson(jsonObject: JsonObject): T

    fun toBytes(instance: T): ByteArray {
        return JsonBytesCodec.encodeJsonObject(toJson(instance))
    }

    fun fromBytes(byteArray: ByteArray?): T? {
        val jsonObject: JsonObject = JsonBytesCodec.decodeJsonObject(byteArray) ?: return null
        return fromJson(jsonObject)
    }
}
