/*
 * Converts BuyerRequest to and from a JSON object with hyphenated keys (first-name, last-name,
 * email, document), using one shared String adapter for every field. fromJson accepts the keys in
 * any order and collects each value into a local nullable slot. It builds the object only after
 * the closing brace, so an absent key is reported as a missing property, while an explicit JSON
 * null fails as soon as it is read. toJson writes the same four keys in a fixed order.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BuyerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BuyerRequest>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 is first-name, 1 is last-name, 2
     * is email and 3 is document, so reordering it means changing the when branches too.
     */
    private val options: Options = Options.of("first-name", "last-name", "email", "document")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("BuyerRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BuyerRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var document: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
                        "first-name", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
                        "last-name", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email",
                        "email", reader)
                3 -> document = stringAdapter.fromJson(reader) ?: throw unexpectedNull("document",
                        "document", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BuyerRequest(
            firstName = firstName ?: throw missingProperty("firstName", "first-name", reader),
            lastName = lastName ?: throw missingProperty("lastName", "last-name", reader),
            email = email ?: throw missingProperty("email", "email", reader),
            document = document ?: throw missingProperty("document", "document", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first-name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last-name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("document")
        stringAdapter.toJson(writer, value.document)
        writer.endObject()
    }
}
