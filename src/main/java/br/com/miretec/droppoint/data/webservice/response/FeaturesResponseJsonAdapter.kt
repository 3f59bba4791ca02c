/*
 * Converts FeaturesResponse to and from JSON by reading "type", "properties" and "geometry". The
 * two nested objects are handed to adapters looked up from the given Moshi instance. Unknown keys
 * are skipped, missing ones stay null, and toJson writes the three keys in that fixed order.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "geometry"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )
    private val nullablePropertiesResponseAdapter: JsonAdapter<PropertiesResponse?> =
        moshi.adapter(
            PropertiesResponse::class.java,
            emptySet(),
            "properties"
        )
    /**
     * The adapter is looked up for the base GeometryResponse type. If the Moshi instance has the
     * factory from GeometryAdapterFactory registered, this adapter picks the concrete geometry
     * class from the nested "type" key.
     */
    private val nullableGeometryResponseAdapter: JsonAdapter<GeometryResponse?> = moshi.adapter(
        GeometryResponse::class.java,
        emptySet(),
        "geometry"
    )

    /**
     * The capacity of 38 is 21 for "GeneratedJsonAdapter(", 16 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("FeaturesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturesResponse {
        var type: String? = null
        var properties: PropertiesResponse? = null
        var geometry: GeometryResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returned indices follow the option table: 0 is type, 1 is properties, 2 is geometry
            // and -1 is any other name.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> properties = nullablePropertiesResponseAdapter.fromJson(reader)
                2 -> geometry = nullableGeometryResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturesResponse(
            type = type,
            properties = properties,
            geometry = geometry
        )
    }

    /**
     * A null top-level value is rejected; wrap the adapter with nullSafe() to write one.
     */
    override fun toJson(writer: JsonWriter, value: FeaturesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("properties")
        nullablePropertiesResponseAdapter.toJson(writer, value.properties)
        writer.name("geometry")
        nullableGeometryResponseAdapter.toJson(writer, value.geometry)
        writer.endObject()
    }
}
