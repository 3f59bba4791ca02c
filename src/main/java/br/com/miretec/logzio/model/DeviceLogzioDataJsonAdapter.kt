/*
 * Reads and writes DeviceLogzioData as a JSON object with the keys osVersion, os and deviceModel.
 * Both directions delegate every value to one nullable String adapter taken from the Moshi
 * instance at construction. fromJson matches names by index against a fixed options table, so that
 * table's order must match the when branches. toJson always emits all three names and passes null
 * values on to the string adapter.
 */
package br.com.miretec.logzio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceLogzioDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceLogzioData>() {
    /**
     * The index order here (0 osVersion, 1 os, 2 deviceModel) is what the when branches in
     * fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("osVersion", "os", "deviceModel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "osVersion")

    public override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("DeviceLogzioData").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): DeviceLogzioData {
        // A missing key and an explicit JSON null both leave the property null, so reading {}
        // yields a DeviceLogzioData whose three fields are all null.
        var osVersion: String? = null
        var os: String? = null
        var deviceModel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> osVersion = nullableStringAdapter.fromJson(reader)
                1 -> os = nullableStringAdapter.fromJson(reader)
                2 -> deviceModel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceLogzioData(
            osVersion = osVersion,
            os = os,
            deviceModel = deviceModel
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeviceLogzioData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("osVersion")
        nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("os")
        nullableStringAdapter.toJson(writer, value_.os)
        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value_.deviceModel)
        writer.endObject()
    }
}
