/*
 * Converts AddressLocation to and from a JSON object with keys "lat" and "lng". fromJson reads the
 * keys in any order through one shared Double adapter, skips any other key and leaves absent ones
 * null. toJson always writes both keys in the same order.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressLocation>() {
    /**
     * Index 0 is "lat" and index 1 is "lng", which match the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * Boxed Double, so that JSON null is kept as null; the adapter serves both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lat")

    /**
     * The reader must be at the start of an object. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AddressLocation {
        reader.beginObject()
        var lat: Double? = null
        var lng: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unmatched name was not consumed by selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> lat = this.doubleAdapter.fromJson(reader)
                1 -> lng = this.doubleAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return AddressLocation(lat, lng)
    }

    /**
     * Null input throws; nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value: AddressLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 + 15 + 1 = 37 characters, the exact size of the returned string.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("AddressLocation").append(')')
        return sb.toString()
    }
}
