/*
 * Converts the merchant part of a cart request to and from a JSON object with two required string
 * fields, id and context. A single String adapter, idAdapter, handles both fields in both
 * directions. fromJson accepts the keys in any order and builds the object only once the JSON
 * object has ended.
 */
package br.com.miretec.checkout.data.model.request.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartMerchantRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartMerchantRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "context")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CartMerchantRequest {
        var id: String? = null
        var context: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a JSON null for either field throws at once rather
            // than waiting for the missing-field check below.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                1 -> context = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "context", "context", reader)
            }
        }
        reader.endObject()
        return CartMerchantRequest(id ?: throw Util.missingProperty("id", "id", reader),
                context ?: throw Util.missingProperty("context", "context", reader))
    }

    override fun toJson(writer: JsonWriter, value: CartMerchantRequest?) {
        // A null value has no object form here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("context")
        idAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    /**
     * The capacity 41 is 21 prefix characters, 19 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CartMerchantRequest").append(')')
    }
}
