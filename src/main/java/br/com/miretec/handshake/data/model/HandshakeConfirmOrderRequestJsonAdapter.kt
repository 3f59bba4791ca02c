/*
 * Converts HandshakeConfirmOrderRequest to and from a JSON object with one key, order_id, which
 * carries the Kotlin property orderUuid. This is the body type that
 * HandshakeApi.confirmOrderReceived posts. Reading requires a non-null string under that key and
 * skips any other fields.
 */
package br.com.miretec.handshake.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HandshakeConfirmOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandshakeConfirmOrderRequest>() {
    /**
     * The JSON name order_id differs from the property name, so the error messages below report
     * both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderUuid")

    override fun fromJson(reader: JsonReader): HandshakeConfirmOrderRequest {
        reader.beginObject()
        var orderUuid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"order_id":null} throws unexpectedNull naming orderUuid and
                    // order_id.
                    orderUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderUuid",
                            "order_id", reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} is skipped whole and then fails here with missingProperty.
        return HandshakeConfirmOrderRequest(
            orderUuid ?: throw Util.missingProperty("orderUuid", "order_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HandshakeConfirmOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order_id")
        // For an orderUuid of "a1", the writer emits {"order_id":"a1"}.
        stringAdapter.toJson(writer, value.orderUuid)

        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
                append("GeneratedJsonAdapter(").append("HandshakeConfirmOrderRequest").append(')')
            }
}
