/*
 * Converts driver JSON objects to and from DriverResponse through Moshi's streaming reader and
 * writer. Reading matches each key against a fixed options table, sends it to the adapter for its
 * type, keeps the values in locals and builds the object once the JSON object closes. Only name is
 * required. Writing emits all six keys in a fixed order. The JSON key "modal" is stored in the
 * property type in both directions.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DriverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DriverResponse>() {
    /**
     * Order matters: selectName returns the position of a matched key in this list, and the
     * branches in fromJson depend on those positions, so inserting or reordering a key means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "photoUrl", "modal",
            "licensePlate", "tip")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null can come back as a Kotlin null tip.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "tip")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DriverResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DriverResponse {
        var id: String? = null
        var name: String? = null
        var photoUrl: String? = null
        var modal: String? = null
        var licensePlate: String? = null
        var tip: Long? = null
        reader.beginObject()
        @Suppress("LABEL_NAME_CLASH")
        loop@ while (reader.hasNext()) {
            // For {"name":"A","modal":"bike","x":1}, "name" gives 1, "modal" gives 3 and "x" gives
            // -1, so it is skipped, with no error. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for name fails here. A name key that is absent fails
                // later, at construction.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> photoUrl = nullableStringAdapter.fromJson(reader)
                3 -> modal = nullableStringAdapter.fromJson(reader)
                4 -> licensePlate = nullableStringAdapter.fromJson(reader)
                5 -> tip = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each property that was not read stays null. A missing name throws missingProperty
        // instead.
        return DriverResponse(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                photoUrl = photoUrl,
                type = modal,
                licensePlate = licensePlate,
                tip = tip)
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value: DriverResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("modal")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("licensePlate")
        nullableStringAdapter.toJson(writer, value.licensePlate)
        writer.name("tip")
        nullableLongAdapter.toJson(writer, value.tip)
        writer.endObject()
    }
}
