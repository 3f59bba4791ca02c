/*
 * Converts PaymentMethodCodeModelSourceRequest to and from a JSON object in which the "name" key
 * carries the code property and "description" carries the description. Both fields go through one
 * shared String adapter. Reading matches keys by their position in the options list, skips unknown
 * keys, and throws a Moshi error on an explicit null or an absent key. Writing throws when handed
 * a null value, so nullable use needs nullSafe().
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodCodeModelSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodCodeModelSourceRequest>() {
    /**
     * The order here fixes the indexes: selectName returns 0 for "name" and 1 for "description",
     * matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")


    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("PaymentMethodCodeModelSourceRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaymentMethodCodeModelSourceRequest {
        var code: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, so for {"name":"x","extra":1} code becomes "x" and "extra"
            // is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        // An explicit JSON null fails here, while a key that never appears fails
                        // only after the loop ends.
                        throw Util.unexpectedNull("code", "name", reader)
                    }
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the later value wins, because each branch simply reassigns its
        // variable.
        return PaymentMethodCodeModelSourceRequest(
            code = code ?: throw Util.missingProperty("code", "name", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodCodeModelSourceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
