/*
 * Reads and writes PathwayTypesResponse as a JSON object holding one required array under "list".
 * Element handling is delegated to whatever adapter Moshi supplies for PathwayTypeResponse, so
 * each element must meet that type's own rules.
 */
package br.com.miretec.address.data.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class PathwayTypesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PathwayTypesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * MutableList and List both map to java.util.List on the JVM, so this parameterized type
     * matches the List property.
     */
    private val listAdapter: JsonAdapter<List<PathwayTypeResponse>>
            = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            PathwayTypeResponse::class.java
        ),
        emptySet(),
        "list"
    )

    override fun fromJson(reader: JsonReader): PathwayTypesResponse {
        var list: List<PathwayTypeResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "list" are skipped, and a repeated "list" key keeps the last array
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for "list" fails here; a missing key fails after endObject via
                // missingProperty.
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
            }
        }
        reader.endObject()

        return PathwayTypesResponse(
            list = list ?: throw Util.missingProperty("list", "list", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PathwayTypesResponse?) {
        // After this check the !! below cannot throw; a null argument raises NullPointerException
        // instead.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value_!!.list)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PathwayTypesResponse" + ')'
    }
}
