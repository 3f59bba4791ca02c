/*
 * Converts OfficePaymentValidateResponse to and from a JSON object whose only recognised key is
 * "validationKey". fromJson skips every other key, keeps the last validationKey if the key
 * repeats, and throws when it is null or absent. toJson writes only that one key.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfficePaymentValidateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfficePaymentValidateResponse>() {
    /**
     * With one option, selectName returns 0 for validationKey and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validationKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "validationKey")

    public override fun fromJson(reader: JsonReader): OfficePaymentValidateResponse {
        var validationKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    validationKey = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("validationKey", "validationKey",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfficePaymentValidateResponse(
            validationKey = validationKey ?: throw Util.missingProperty("validationKey",
                "validationKey", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OfficePaymentValidateResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validationKey")
        this.stringAdapter.toJson(writer, value_.validationKey)
        writer.endObject()
    }

    /**
     * Capacity 51 matches the text length: 21 prefix characters, 29 for the name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("OfficePaymentValidateResponse")
        append(')')
    }
}
