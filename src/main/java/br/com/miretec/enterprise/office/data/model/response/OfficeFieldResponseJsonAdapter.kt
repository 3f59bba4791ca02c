/*
 * Converts OfficeFieldResponse to and from a JSON object with Moshi, mapping the JSON keys
 * "required" and "value" onto isRequired and defaultValue. fromJson walks the object one key at a
 * time and matches each name against options. It then passes the value to a per-type adapter
 * obtained from the Moshi instance given to the constructor, and builds the result only after the
 * closing brace. toJson writes the six keys in a fixed order through the same adapters. Every
 * field except defaultValue must be present and non-null.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfficeFieldResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeFieldResponse>() {
    /**
     * Order matters here because selectName returns the index into this list: "position" yields 3,
     * and that index must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "required",
        "position", "value", "component")

    /**
     * This one String adapter is shared by both id and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isRequired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "defaultValue")

    private val componentAdapter: JsonAdapter<OfficeComponentFieldResponse> =
        moshi.adapter<OfficeComponentFieldResponse>(OfficeComponentFieldResponse::class.java,
            emptySet(), "component")

    public override fun fromJson(reader: JsonReader): OfficeFieldResponse {
        // These nullable holders record which keys were seen; if a key appears twice, its last
        // value wins.
        var id: String? = null
        var label: String? = null
        var isRequired: Boolean? = null
        var position: Int? = null
        var defaultValue: String? = null
        var component: OfficeComponentFieldResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 ->
                    label = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                2 ->
                    isRequired = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRequired", "required", reader)
                3 ->
                    position = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("position", "position", reader)
                // "value" is the one optional key: an explicit JSON null and an absent key both
                // leave defaultValue null.
                4 -> defaultValue = this.nullableStringAdapter.fromJson(reader)
                5 ->
                    component = this.componentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("component", "component", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null value has already failed at its key through unexpectedNull; here an absent
        // required key throws the missingProperty error, and both are JsonDataException.
        return OfficeFieldResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "required",
                reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            defaultValue = defaultValue,
            component = component ?: throw Util.missingProperty("component", "component", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OfficeFieldResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("required")
        this.booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("position")
        this.intAdapter.toJson(writer, value_.position)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.defaultValue)
        writer.name("component")
        this.componentAdapter.toJson(writer, value_.component)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of the text: 21 for the prefix, 19 for the class name and
     * one for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("OfficeFieldResponse")
        append(')')
    }
}
