/*
 * Converts WalletPaymentResponse to and from a JSON object with the keys "id" and
 * "poolingIntervalSeconds". Each value goes through an adapter taken from the Moshi instance at
 * construction. fromJson collects the fields into nullable locals and builds the object only after
 * the whole JSON object has been read. toJson writes both keys in a fixed order.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WalletPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WalletPaymentResponse>() {
    /**
     * selectName returns this list's index for a matched key: 0 for id, 1 for
     * poolingIntervalSeconds, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "poolingIntervalSeconds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "poolingIntervalSeconds")
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WalletPaymentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletPaymentResponse {
        var id: String? = null
        var poolingIntervalSeconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, and a repeated key
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                		    "id", reader)
                1 -> poolingIntervalSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("poolingIntervalSeconds",
                        "poolingIntervalSeconds", reader)
                -1 -> {
                    // Skips unknown keys and their values, so extra fields in the payload do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here as missingProperty, which is a different
        // error from the unexpectedNull thrown for a key whose value is null.
        return WalletPaymentResponse(
            id = id ?: throw missingProperty("id", "id",
            	    reader),
            poolingIntervalSeconds = poolingIntervalSeconds ?: throw missingProperty("poolingIntervalSeconds", "poolingIntervalSeconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletPaymentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("poolingIntervalSeconds")
        longAdapter.toJson(writer, value.poolingIntervalSeconds)
        writer.endObject()
    }
}
