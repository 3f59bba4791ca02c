/*
 * Serializes DeviceData as a flat JSON object of string fields plus a nested properties object. It
 * reads the data back by first loading the whole object into a Map<String, Any> through Moshi's
 * map adapter and then casting each entry. Writing goes field by field through the field
 * extension. Reading uses key lookups, so the order of keys in the JSON does not matter.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.drabeza.faster.sdk.extensions.field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A json adapter to [DeviceData] instances
 */
internal class DeviceDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceData>() {

    /**
     * A map adapter to deal with any and generic map entries
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    override fun toJson(writer: JsonWriter, value: DeviceData?) {
        value?.also {
            writer.beginObject()
            writer.field("platform", it.platform)
            writer.field("system", it.system)
            writer.field("systemVersion", it.systemVersion)
            writer.field("manufacturer", it.manufacturer)
            writer.field("deviceModel", it.deviceModel)
            writer.field("appVersion", it.appVersion)
            writer.field("buildNumber", it.buildNumber)
            writer.field("sdkVersion", it.sdkVersion)
            writer.field("vendorId", it.vendorId)
            writer.field("advertisingId", it.advertisingId)
            writer.field("cloudId", it.cloudId)
            writer.field("carrierId", it.carrierId)
            writer.field("timezone", it.timezone)
            writer.field("language", it.language)
            writer.field("pushToken", it.pushToken)
            // properties is written through the map adapter, so Moshi's own adapters serialize
            // nested values of any type.
            writer.name("properties")
            mapAdapter.toJson(writer, it.properties)
            writer.endObject()
        } ?: writer.nullValue()
    }

    override fun fromJson(reader: JsonReader): DeviceData {
        // A JSON null makes the map adapter return null, and !! then throws NullPointerException.
        val deviceData = mapAdapter.fromJson(reader)!!
        // Keys cast to String without ? must be present and hold strings, or the cast throws. Keys
        // cast to String? treat a missing entry as null. properties must be present as an object.
        return DeviceData(
            deviceData["platform"] as String,
            deviceData["system"] as String,
            deviceData["systemVersion"] as String,
            deviceData["manufacturer"] as String?,
            deviceData["deviceModel"] as String?,
            deviceData["appVersion"] as String,
            deviceData["buildNumber"] as String?,
            deviceData["sdkVersion"] as String?,
            deviceData["vendorId"] as String?,
            deviceData["advertisingId"] as String?,
            deviceData["pushToken"] as String?,
            deviceData["cloudId"] as String?,
            deviceData["carrierId"] as String?,
            deviceData["timezone"] as String,
            deviceData["language"] as String,
            deviceData["properties"] as Map<String, Any>
        )
    }
}
