/*
 * Converts WalletBalanceDescriptorCardDataResponse to and from a JSON object with Moshi. fromJson
 * matches each key by its index in the options table. It reads the three string fields through one
 * shared String adapter and delegates the nested "balance" object to a second adapter taken from
 * the same Moshi instance. Unknown keys are skipped and absent keys leave their field null. toJson
 * writes the four keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletBalanceDescriptorCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WalletBalanceDescriptorCardDataResponse>() {
    /**
     * Indexes 0 to 3 returned by selectName follow this key order, which must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "contentDescription", "balance")
    /**
     * id, title and contentDescription all share this adapter; the "id" argument only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Resolved from Moshi, so the nested balance object is parsed by whatever adapter Moshi holds
     * for WalletBalanceDataResponse, and its rules apply inside it.
     */
    private val balanceAdapter: JsonAdapter<WalletBalanceDataResponse?> = moshi.adapter(WalletBalanceDataResponse::class.java, emptySet(), "balance")

    override fun fromJson(reader: JsonReader): WalletBalanceDescriptorCardDataResponse {
        reader.beginObject()
        // All four fields start null, so {} parses to a card whose fields are all null.
        var id: String? = null
        var title: String? = null
        var contentDescription: String? = null
        var balance: WalletBalanceDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> contentDescription = stringAdapter.fromJson(reader)
                // The whole nested object is consumed here; a JSON null for balance leaves the
                // field null.
                3 -> balance = balanceAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it and its value are
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletBalanceDescriptorCardDataResponse(
            id, title, contentDescription, balance
        )
    }

    override fun toJson(writer: JsonWriter, response: WalletBalanceDescriptorCardDataResponse?) {
        // Null input throws rather than writing JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("balance")
        // The nested balance is written through the same adapter used for reading it, so both
        // directions stay symmetric.
        balanceAdapter.toJson(writer, response.balance)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(61)
            .append("GeneratedJsonAdapter(")
            .append("WalletBalanceDescriptorCardDataResponse")
            .append(')')
            .toString()
}
