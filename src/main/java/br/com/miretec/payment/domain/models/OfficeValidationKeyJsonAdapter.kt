/*
 * Maps OfficeValidationKey to and from a JSON object whose single key is validation_key, while the
 * Kotlin property is validationKey. Reading skips unknown keys and throws if validation_key is
 * null or absent. Writing emits only that key.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfficeValidationKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeValidationKey>() {

    private val options: JsonReader.Options = JsonReader.Options.of("validation_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validationKey")

    override fun fromJson(reader: JsonReader): OfficeValidationKey {
        var validationKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the property name and the snake_case JSON name, so a failure
                // points to the field on both sides.
                0 -> validationKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validationKey", "validation_key", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OfficeValidationKey(
            validationKey = validationKey ?: throw Util.missingProperty("validationKey", "validation_key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OfficeValidationKey?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation_key")
        stringAdapter.toJson(writer, value.validationKey)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfficeValidationKey)"
    }
}
