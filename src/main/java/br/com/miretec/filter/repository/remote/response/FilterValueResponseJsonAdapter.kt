/*
 * Converts a FilterValueResponse to and from a JSON object with the keys id, description, value
 * and enabled, with one Moshi adapter per field type. fromJson requires id and description and
 * records in a bit mask which of value and enabled appeared. It then calls either the plain
 * constructor or, through reflection, the Kotlin defaults constructor, so that absent fields take
 * their declared defaults.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FilterValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterValueResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "value",
            "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    /**
     * Filled on the first reflective parse and reused by later ones; volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<FilterValueResponse>? = null

    override fun fromJson(reader: JsonReader): FilterValueResponse {
        var id: String? = null
        var description: String? = null
        var value: Double? = null
        var enabled: Boolean? = null
        // Starts with every bit set; bit 2 stands for value and bit 3 for enabled, and a bit that
        // stays set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull; a key that never
                    // appears fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    value = doubleAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only value appeared, mask0 is 0xfffffffb, not 0xfffffff3, so the reflective
        // branch runs with bit 3 still set and enabled gets its default.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterValueResponse(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                    value = value,
                    enabled = enabled
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?:
                FilterValueResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                value,
                enabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FilterValueResponse?) {
        // A null object is refused rather than written as JSON null; all four keys are written for
        // every non-null object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FilterValueResponse").append(')')
        }
}
