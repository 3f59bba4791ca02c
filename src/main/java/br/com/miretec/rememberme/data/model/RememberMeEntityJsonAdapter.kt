/*
 * Converts RememberMeEntity to and from a JSON object with the string fields id, name and
 * privateKeyBase64, using one shared Moshi String adapter for all three. Reading requires every
 * field to be present and non-null, and unknown keys are skipped.
 */
package br.com.miretec.rememberme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [RememberMeEntity].
 */
class RememberMeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RememberMeEntity>() {
    /**
     * The position in this list is what selectName returns: 0 for id, 1 for name, 2 for
     * privateKeyBase64, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "privateKeyBase64")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "RememberMeEntity" + ")"

    override fun fromJson(reader: JsonReader): RememberMeEntity {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var privateKeyBase64: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> privateKeyBase64 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("privateKeyBase64", "privateKeyBase64", reader)
                -1 -> {
                    // An unrecognised key must have both its name and its value consumed, so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object is still null here and fails with missingProperty,
        // whereas an explicit JSON null already failed in the loop with unexpectedNull.
        return RememberMeEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            privateKeyBase64 = privateKeyBase64
                ?: throw Util.missingProperty("privateKeyBase64", "privateKeyBase64", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RememberMeEntity?) {
        // A null entity cannot be written, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("privateKeyBase64")
        stringAdapter.toJson(writer, value.privateKeyBase64)
        writer.endObject()
    }
}
