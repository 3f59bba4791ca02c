/*
 * Reads and writes Coordinates as a JSON object with "latitude" and "longitude", both handled by
 * one shared adapter for boxed Double, so neither key is required. Unknown keys are skipped, and
 * toJson refuses a null Coordinates unless the adapter is wrapped with nullSafe.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coordinates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * The boxed Double type lets a JSON null come back as Kotlin null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    override fun toString(): String = StringBuilder(33).apply {
        append("GeneratedJsonAdapter(").append("Coordinates").append(')') }.toString()

    override fun fromJson(reader: JsonReader): Coordinates {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = nullableDoubleAdapter.fromJson(reader)
                1 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is missing or holds null leaves its field null; for example {"latitude": 1.5}
        // gives latitude 1.5 and longitude null.
        return Coordinates(
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, value: Coordinates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
