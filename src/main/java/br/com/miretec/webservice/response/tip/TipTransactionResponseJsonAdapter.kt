/*
 * Converts TipTransactionResponse to and from JSON with Moshi. The constructor takes one delegate
 * adapter per value type from the given Moshi, and fromJson matches keys against the options table
 * by index. Reading stores each field in a nullable local and builds the object only after the
 * closing brace, so key order in the input does not matter. Writing emits the six keys in a fixed
 * order.
 */
package br.com.miretec.webservice.response.tip

import br.com.miretec.webservice.response.payment.ExpectedAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipTransactionResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TipTransactionResponse>() {
    /**
     * selectName returns a position in this list, so 0 is transactionId through 5 for
     * expectedAction; reordering it would break the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
            "date",
            "amountCents", "currency", "status", "expectedAction")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "transactionId")
    /**
     * Shared by both date and amountCents.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(), "date")
    /**
     * fromJson keeps whatever this returns for status, including null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "status")
    private val nullableExpectedActionAdapter: JsonAdapter<ExpectedAction?> =
            moshi.adapter(ExpectedAction::class.java, setOf(), "expectedAction")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TipTransactionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TipTransactionResponse {
        var transactionId: String? = null
        var date: Long? = null
        var amountCents: Long? = null
        var currency: String? = null
        var status: String? = null
        var expectedAction: ExpectedAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields, an explicit JSON null fails at once through unexpectedNull
                // instead of being treated as a missing key.
                0 -> transactionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
                1 -> date = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> amountCents = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)
                3 -> currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                // Optional fields accept null without error, and stay null if their key never
                // appears.
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> expectedAction = nullableExpectedActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside options are consumed together with their values, so the reader
                    // stays positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty. If a key repeats,
        // the last value wins: two date entries, 1 and then 2, give date 2.
        return TipTransactionResponse(
                transactionId = transactionId
                        ?: throw Util.missingProperty("transactionId", "transactionId", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                amountCents = amountCents ?: throw Util.missingProperty("amountCents", "amountCents",
                        reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                status = status,
                expectedAction = expectedAction
        )
    }

    override fun toJson(writer: JsonWriter, value: TipTransactionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("amountCents")
        longAdapter.toJson(writer, value.amountCents)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("status")
        // Null values go to the delegate adapter, so whether the key still appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("expectedAction")
        nullableExpectedActionAdapter.toJson(writer, value.expectedAction)
        writer.endObject()
    }
}
