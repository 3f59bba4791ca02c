/*
 * Reads and writes a cart sub-item as a JSON object with a string id and an integer quantity.
 * fromJson collects both values into nullable locals, so the keys may arrive in any order, and
 * builds the object only after endObject. toJson writes id, then quantity, through the same
 * per-field adapters.
 */
package br.com.miretec.checkout.data.model.request.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartItemRequest_SubItemsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartItemRequest.SubItemsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): CartItemRequest.SubItemsRequest {
        var id: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                1 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here, after the object has
        // been consumed; an explicit JSON null has already thrown inside the loop.
        return CartItemRequest.SubItemsRequest(id ?: throw Util.missingProperty("id", "id", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader))
    }

    override fun toJson(writer: JsonWriter, value: CartItemRequest.SubItemsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    /**
     * The capacity 53 is the exact length: 21 characters of prefix, 31 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CartItemRequest.SubItemsRequest").append(')')
    }
}
