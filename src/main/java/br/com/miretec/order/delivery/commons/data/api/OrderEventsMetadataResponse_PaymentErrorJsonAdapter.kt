/*
 * Converts a payment error to and from JSON: five optional values, four of them strings and one a
 * nested Data object. fromJson fills locals by key index in any order and skips unknown keys.
 * toJson writes all five keys in a fixed order and passes Data to the adapter Moshi supplies for
 * that type.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderEventsMetadataResponse_PaymentErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderEventsMetadataResponse.PaymentError>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so a reordered or inserted key
     * must be renumbered in the when as well.
     */
    private val options = JsonReader.Options.of("code", "title", "message", "localizedMessage",
        "data")
    /**
     * Serves all four string properties; the code label only names the field in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableDataAdapter: JsonAdapter<OrderEventsMetadataResponse.PaymentError.Data?> = moshi.adapter(OrderEventsMetadataResponse.PaymentError.Data::class.java, emptySet(), "data")

    /**
     * Unlike the handshake adapter, nothing here is required. An empty object {} gives a
     * PaymentError with all five properties null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderEventsMetadataResponse.PaymentError {
        var code: String? = null
        var title: String? = null
        var message: String? = null
        var localizedMessage: String? = null
        var data: OrderEventsMetadataResponse.PaymentError.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> localizedMessage = nullableStringAdapter.fromJson(reader)
                4 -> data = nullableDataAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is not consumed by selectName, so both the name and its
                    // whole value are skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderEventsMetadataResponse.PaymentError(
            code = code,
            title = title,
            message = message,
            localizedMessage = localizedMessage,
            data = data
        )
    }

    /**
     * A null error throws here rather than being written as null; callers that need null wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OrderEventsMetadataResponse.PaymentError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("localizedMessage")
        nullableStringAdapter.toJson(writer, value.localizedMessage)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity of 62 is the exact result length: 21 for the prefix, 40 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append(
            "OrderEventsMetadataResponse.PaymentError"
        )
        append(')')
    }
}
