/*
 * Converts a CityLocationGeometry to and from a JSON object whose only recognised key is geometry.
 * That value is passed to the AddressGeometry adapter taken from the Moshi instance. Unlike its
 * sibling adapters, this one treats geometry as optional: if the key is missing, or the nested
 * adapter returns null, geometry is left null instead of failing.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CityLocationGeometryJsonAdapter(moshi: Moshi) : JsonAdapter<CityLocationGeometry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geometry")
    private val geometryAdapter: JsonAdapter<AddressGeometry> = moshi.adapter<AddressGeometry>(AddressGeometry::class.java, emptySet(),
        "geometry"
    )

    override fun fromJson(reader: JsonReader): CityLocationGeometry {
        reader.beginObject()
        var geometry: AddressGeometry? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated
            // geometry key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    geometry = geometryAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CityLocationGeometry(
            geometry = geometry,
        )
    }

    override fun toJson(writer: JsonWriter, value: CityLocationGeometry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geometry")
        geometryAdapter.toJson(writer, value.geometry)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CityLocationGeometry").append(')')
    }
}
