/*
 * Reads and writes WalletAccountHeaderDataResponse, the header nested inside the carousel card.
 * Both keys are optional, so fromJson accepts absent or null entries and skips unknown keys. It
 * returns null for any field it did not read. toJson writes title, then balance.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletAccountHeaderDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WalletAccountHeaderDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "balance")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Balance parsing is delegated, so its rules and errors come from the
     * WalletBalanceDataResponse adapter.
     */
    private val balanceAdapter: JsonAdapter<WalletBalanceDataResponse?> =
            moshi.adapter(WalletBalanceDataResponse::class.java, emptySet(), "balance")

    override fun fromJson(reader: JsonReader): WalletAccountHeaderDataResponse {
        reader.beginObject()
        var title: String? = null
        var balance: WalletBalanceDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> balance = balanceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: selectName leaves an unmatched name unread, and
                    // skipValue then consumes its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletAccountHeaderDataResponse(
                title = title,
                balance = balance
        )
    }

    override fun toJson(writer: JsonWriter, response: WalletAccountHeaderDataResponse?) {
        if (response == null) {
            // A null header has to be written through a null-safe wrapper rather than this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("balance")
        balanceAdapter.toJson(writer, response.balance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WalletAccountHeaderDataResponse)"
    }
}
