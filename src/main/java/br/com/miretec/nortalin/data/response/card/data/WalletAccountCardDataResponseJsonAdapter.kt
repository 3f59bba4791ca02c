/*
 * Reads and writes WalletAccountCardDataResponse as a JSON object. Every property is optional, so
 * fromJson never fails on an absent or null key. It fills the keys it recognises, skips the rest
 * and builds the result from what it found, so {} yields an instance with all six fields null. The
 * nested balance object goes to the adapter Moshi supplies for WalletBalanceDataResponse. toJson
 * writes the six keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletAccountCardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WalletAccountCardDataResponse>() {
    /**
     * Positions map to the when branches in fromJson: index 0 is action, 1 is balance, 2 is id,
     * and so on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "balance", "id", "title", "description", "contentDescription")

    /**
     * One String adapter serves all five text fields, and a JSON null read through it is kept as
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    /**
     * Any error inside a malformed balance object comes from this delegate and aborts reading the
     * whole card.
     */
    private val balanceAdapter: JsonAdapter<WalletBalanceDataResponse?> =
            moshi.adapter(WalletBalanceDataResponse::class.java, emptySet(), "balance")

    override fun fromJson(reader: JsonReader): WalletAccountCardDataResponse {
        reader.beginObject()
        var action: String? = null
        var balance: WalletBalanceDataResponse? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var contentDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader)
                1 -> balance = balanceAdapter.fromJson(reader)
                2 -> id = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> contentDescription = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object for whatever
        // enclosing adapter called this one.
        reader.endObject()
        return WalletAccountCardDataResponse(
                action = action,
                balance = balance,
                id = id,
                title = title,
                description = description,
                contentDescription = contentDescription
        )
    }

    override fun toJson(writer: JsonWriter, response: WalletAccountCardDataResponse?) {
        // A null instance is rejected; the message points callers that need to write null to
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.name("balance")
        balanceAdapter.toJson(writer, response.balance)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WalletAccountCardDataResponse)"
    }
}
