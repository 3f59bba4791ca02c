/*
 * Reads and writes a PaymentPageHeaderResponse as a JSON object with two required string members,
 * identifier and title. fromJson collects each member into a nullable local while walking the
 * object, then builds the response after endObject. toJson writes the same two names in a fixed
 * order. One String adapter from Moshi serves both members.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(PaymentPageHeaderResponse)
 * ```
 */
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
class PaymentPageHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentPageHeaderResponse>() {
    /**
     * selectName returns a name's index in this list, so 0 is identifier and 1 is title;
     * reordering the names without changing the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    override fun fromJson(reader: JsonReader): PaymentPageHeaderResponse {
        var identifier: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent member is only
                    // caught after the loop by missingProperty.
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName leaves the reader on the value, and
                    // skipValue discards it even if it is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentPageHeaderResponse(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
                reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PaymentPageHeaderResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, response.identifier)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.endObject()
    }

    /**
     * The capacity 47 only presizes the builder and equals the length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PaymentPageHeaderResponse").append(')')
    }
}
