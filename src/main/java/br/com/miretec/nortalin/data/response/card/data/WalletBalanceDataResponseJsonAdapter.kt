/*
 * Converts WalletBalanceDataResponse to and from a JSON object with Moshi. Reading walks the
 * object's keys, matches each against the options table by index and hands the value to the shared
 * String adapter. Writing emits all three keys in a fixed order and passes each field to that
 * adapter, nulls included.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletBalanceDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WalletBalanceDataResponse>() {
    /**
     * Key order here fixes the indexes 0 to 2 that selectName returns in fromJson, so reordering
     * these strings without changing the when branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "value", "formattedValue")
    /**
     * One String adapter serves all three fields; the "currency" argument only names the property
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): WalletBalanceDataResponse {
        reader.beginObject()
        // Every field starts null, so a key absent from the JSON leaves that field null instead of
        // failing.
        var currency: String? = null
        var value: String? = null
        var formattedValue: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"value":"1","value":"2"} yields
            // value "2".
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> formattedValue = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped; {"extra":5,"currency":"X"} skips extra and
                    // reads currency "X".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletBalanceDataResponse(currency, value, formattedValue)
    }

    override fun toJson(writer: JsonWriter, response: WalletBalanceDataResponse?) {
        // Null input throws instead of writing JSON null; callers that need null must use a
        // nullSafe wrapper.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, response.currency)
        writer.name("value")
        stringAdapter.toJson(writer, response.value)
        writer.name("formattedValue")
        stringAdapter.toJson(writer, response.formattedValue)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(47)
            .append("GeneratedJsonAdapter(")
            .append("WalletBalanceDataResponse")
            .append(')')
            .toString()
}
