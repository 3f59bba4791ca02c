/*
 * Converts PaymentTransactionResponse to and from a JSON object with the keys id, type, status,
 * createdAt, value and refunds. The constructor takes one delegate adapter per value type from the
 * given Moshi, and the four text keys share the string adapter. fromJson fills one local per key
 * and builds the object only after the whole JSON object has been read. toJson writes every key in
 * a fixed order. Both directions reject nulls, so each key must be present and non-null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PaymentTransactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTransactionResponse>() {
    /**
     * The position of each key here is the number selectName returns, and the when branches in
     * fromJson match on that number, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "status", "createdAt", "value", "refunds")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "value")
    private val listOfTransactionRefundResponseAdapter: JsonAdapter<List<TransactionRefundResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TransactionRefundResponse::class.java),
            emptySet(),
            "refunds"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentTransactionResponse)"

    override fun fromJson(reader: JsonReader): PaymentTransactionResponse {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var status: String? = null
        var createdAt: String? = null
        var value: Long? = null
        var refunds: List<TransactionRefundResponse>? = null
        
        // A key that appears twice overwrites its earlier value. An unknown key (index -1) is
        // skipped together with its value, so nested content under it does not break the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once instead of being treated as an absent
                // key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                4 -> value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                5 -> refunds = listOfTransactionRefundResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refunds", "refunds", reader)
            }
        }
        reader.endObject()
        
        // Missing keys are reported in this order, so {"id":"a","type":"b"} fails on status first,
        // even though value and refunds are also absent.
        return PaymentTransactionResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            refunds = refunds ?: throw Util.missingProperty("refunds", "refunds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTransactionResponse?) {
        // Null input throws here. Writing a nullable value needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.name("refunds")
        listOfTransactionRefundResponseAdapter.toJson(writer, value.refunds)
        writer.endObject()
    }
}
