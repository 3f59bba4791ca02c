/*
 * Converts WalletContentResponse to and from a JSON object with Moshi. The constructor resolves
 * one adapter per value type from the given Moshi instance and reuses it on every call. fromJson
 * gathers each known key into a nullable local and skips unknown keys. It builds the object only
 * after the closing brace, so all four keys must be present. toJson writes the four keys in a
 * fixed order and rejects a null value.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WalletContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WalletContentResponse>() {
    /**
     * The order of names fixes the index that selectName returns (balance 0, canBeUsed 1, currency
     * 2, showWidget 3), and the when branches in fromJson depend on it, so change both together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("balance", "canBeUsed", "currency", "showWidget")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        setOf(),
        "balance"
    )

    /**
     * The trailing name only labels this lookup in Moshi's error messages; the same adapter also
     * decodes and writes showWidget.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        setOf(),
        "canBeUsed"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        setOf(),
        "currency"
    )

    /**
     * The capacity of 43 is the exact result length: 21 characters for the prefix with its open
     * parenthesis, 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("WalletContentResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): WalletContentResponse {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var balance: Long? = null
        var canBeUsed: Boolean? = null
        var currency: String? = null
        var showWidget: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws at once; a repeated key overwrites the
                // earlier value, so the last occurrence wins.
                0 -> balance = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "balance",
                    "balance",
                    reader
                )
                1 -> canBeUsed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "canBeUsed",
                    "canBeUsed",
                    reader
                )
                2 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
                3 -> showWidget = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "showWidget",
                    "showWidget",
                    reader
                )
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and makes missingProperty throw; for
        // example, {"balance":5,"canBeUsed":true,"currency":"BRL"} fails on showWidget.
        return WalletContentResponse(
            balance = balance ?: throw missingProperty("balance", "balance", reader),
            canBeUsed = canBeUsed ?: throw missingProperty(
                "canBeUsed",
                "canBeUsed",
                reader
            ),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            showWidget = showWidget ?: throw missingProperty(
                "showWidget",
                "showWidget",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletContentResponse?) {
        // A null instance is refused here; to write null, callers must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        longAdapter.toJson(writer, value_.balance)
        writer.name("canBeUsed")
        booleanAdapter.toJson(writer, value_.canBeUsed)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("showWidget")
        booleanAdapter.toJson(writer, value_.showWidget)
        writer.endObject()
    }
}
