/*
 * Reads and writes WalletAccountProcessPaymentRequest as a JSON object with a single "id" key,
 * through a nullable String delegate obtained from Moshi.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletAccountProcessPaymentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletAccountProcessPaymentRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
        )
    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Because id is nullable, an absent key, a JSON null and an empty object all give id = null.
     * Other keys are skipped, and a repeated id keeps its last value.
     */
    override fun fromJson(reader: JsonReader): WalletAccountProcessPaymentRequest {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name and skipValue discards its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletAccountProcessPaymentRequest(
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WalletAccountProcessPaymentRequest?,
    ) {
        // A null request is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletAccountProcessPaymentRequest)"
}
