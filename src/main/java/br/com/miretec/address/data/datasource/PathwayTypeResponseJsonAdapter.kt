/*
 * Converts PathwayTypeResponse to and from a JSON object with string fields "value" and "name".
 * fromJson walks the object's keys, matching each against a prebuilt options table. It fills
 * locals that are checked only after the object closes, so key order does not matter. toJson
 * writes both fields back through the same String adapter.
 */
package br.com.miretec.address.data.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class PathwayTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PathwayTypeResponse>() {
    /**
     * Positions here are what selectName returns below: 0 for "value", 1 for "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "name")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): PathwayTypeResponse {
        var valueString: String? = null
        var nameString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key not in options; its name and value are skipped so extra fields are
            // ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here, while an absent key is caught after endObject
                // by missingProperty.
                0 -> valueString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> nameString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()

        return PathwayTypeResponse(
            value = valueString ?: throw Util.missingProperty("value__", "value", reader),
            name = nameString ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PathwayTypeResponse?) {
        // Throws NullPointerException with this message for a null argument, which is why the
        // later !! cannot fail.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_!!.value)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PathwayTypeResponse" + ')'
    }
}
