/*
 * Converts the handshake object, whose code and sourceOfCode are both required strings, to and
 * from JSON. fromJson collects both keys in any order, skips unknown ones, and refuses to build
 * the object when either one is missing or null. toJson writes both keys in a fixed order through
 * the one shared String adapter.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderEventsMetadataResponse_OrderEventsHandshakeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderEventsMetadataResponse.OrderEventsHandshakeResponse>() {
    private val options = JsonReader.Options.of("code", "sourceOfCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): OrderEventsMetadataResponse.OrderEventsHandshakeResponse {
        var code: String? = null
        var sourceOfCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code is rejected at once through Util.unexpectedNull, rather
                // than being left for the missing-property check below.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> sourceOfCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("sourceOfCode", "sourceOfCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and Util.missingProperty turns that
        // into an exception. For example, {"code":"X"} throws for sourceOfCode.
        return OrderEventsMetadataResponse.OrderEventsHandshakeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            sourceOfCode = sourceOfCode ?: throw
            Util.missingProperty("sourceOfCode", "sourceOfCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderEventsMetadataResponse.OrderEventsHandshakeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("sourceOfCode")
        stringAdapter.toJson(writer, value.sourceOfCode)
        writer.endObject()
    }

    /**
     * The capacity of 78 is the exact final length: 21 for the prefix, 56 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(")
        append(
            "OrderEventsMetadataResponse.OrderEventsHandshakeResponse"
        )
        append(')')
    }
}
