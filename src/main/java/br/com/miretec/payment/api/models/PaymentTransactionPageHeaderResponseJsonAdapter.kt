/*
 * Reads and writes a PaymentTransactionPageHeaderResponse as a JSON object whose only required
 * member, title, must be a non-null string. Other members are skipped on read, and nothing else is
 * written.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(PaymentTransactionPageHeaderResponse)
 * ```
 */
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName")
class PaymentTransactionPageHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentTransactionPageHeaderResponse>() {
    /**
     * With a single name, selectName yields 0 for title and -1 for any other member.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): PaymentTransactionPageHeaderResponse {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        // An explicit null title is reported here with the reader's path, while a
                        // missing title is reported after the loop by missingProperty.
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentTransactionPageHeaderResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: PaymentTransactionPageHeaderResponse?) {
        // Null input is refused rather than written as JSON null; callers who need that must use
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.endObject()
    }

    /**
     * The capacity 58 only presizes the builder and equals the length of the resulting text.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionPageHeaderResponse").append(')')
    }
}
