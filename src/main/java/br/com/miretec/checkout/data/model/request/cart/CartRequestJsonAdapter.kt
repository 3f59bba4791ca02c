/*
 * Converts the whole cart request body to and from JSON. Each of its four fields (merchant,
 * address, the item list and delivery) is delegated to its own adapter, obtained from the shared
 * Moshi instance. fromJson collects the four values in whatever key order they arrive and
 * constructs the request only when all four are present. toJson writes them in the fixed order
 * merchant, address, items, delivery.
 */
package br.com.miretec.checkout.data.model.request.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("merchant", "address", "items", "delivery")

    private val merchantAdapter: JsonAdapter<CartMerchantRequest> = moshi.adapter(CartMerchantRequest::class.java, emptySet(), "merchant")

    private val addressAdapter: JsonAdapter<CartAddressRequest> = moshi.adapter(CartAddressRequest::class.java, emptySet(), "address")

    /**
     * A plain class token cannot carry the list's element type, so a parameterized
     * List<CartItemRequest> type is built for Moshi to resolve a list adapter that handles each
     * element with the item adapter.
     */
    private val itemsAdapter: JsonAdapter<List<CartItemRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, CartItemRequest::class.java), emptySet(), "items")

    private val deliveryAdapter: JsonAdapter<CartDeliveryRequest> = moshi.adapter(CartDeliveryRequest::class.java, emptySet(), "delivery")

    override fun fromJson(reader: JsonReader): CartRequest {
        var merchant: CartMerchantRequest? = null
        var address: CartAddressRequest? = null
        var items: List<CartItemRequest>? = null
        var delivery: CartDeliveryRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the order of names in options, so reordering that list means
            // reordering these branches to match.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchant", "merchant", reader)
                1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address", "address", reader)
                2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader)
                3 -> delivery = deliveryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delivery", "delivery", reader)
            }
        }
        reader.endObject()
        // Each missing field throws missingProperty naming that field, checked in argument order,
        // so an input lacking both address and items reports address.
        return CartRequest(merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                items ?: throw Util.missingProperty("items", "items", reader),
                delivery ?: throw Util.missingProperty("delivery", "delivery", reader))
    }

    override fun toJson(writer: JsonWriter, value: CartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant")
        merchantAdapter.toJson(writer, value.merchant)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value.delivery)
        writer.endObject()
    }

    /**
     * The capacity 33 is 21 prefix characters, 11 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CartRequest").append(')')
    }
}
