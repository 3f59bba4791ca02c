package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MethodResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

    /**
     * One String adapter serves both name and description, since they share the same type and
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MethodResponse").append(')')
        }

    /**
     * A present key holding JSON null throws unexpectedNull as soon as it is read, while an absent
     * key only throws missingProperty after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): MethodResponse {
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // This checks for an explicit null inside the loop, because afterwards a null
                    // local would look the same as a missing key.
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty names the first absent field, so an object with neither key reports only
        // name.
        return MethodResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    /**
     * Both fields are non-null on the value, so the output always holds two strings.
     */
    override fun toJson(writer: JsonWriter, value_: MethodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
