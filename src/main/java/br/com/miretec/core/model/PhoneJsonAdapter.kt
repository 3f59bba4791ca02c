/*
 * Converts Phone to and from a JSON object with string keys country_code and number. fromJson
 * reads the keys in any order, skips unknown ones, and builds the Phone only after the object
 * ends. toJson always writes both keys in the same order.
 */
package br.com.miretec.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {

    /**
     * The key order sets the indexes that selectName returns: 0 for country_code, 1 for number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "number")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Phone")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Phone {
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a key fails at once.
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                }
                1 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, after the whole object has been read.
        return Phone(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Phone?) {
        // A null Phone is rejected; wrapping the adapter with nullSafe lets null be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
