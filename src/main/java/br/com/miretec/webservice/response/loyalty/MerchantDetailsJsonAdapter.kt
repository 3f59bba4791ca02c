/*
 * Converts a MerchantDetails to and from a JSON object through Moshi: fromJson walks the object's
 * keys and keeps only logoUrl, and toJson writes that one key back.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logoUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "logoUrl")

    override fun fromJson(reader: JsonReader): MerchantDetails {
        reader.beginObject()
        var logoUrl: String? = null
        while(reader.hasNext()) {
            // selectName returns 0 for logoUrl and -1 for any other key; if logoUrl appears twice,
            // the last value wins.
            when(reader.selectName(options)) {
                // A JSON null and an absent key both leave logoUrl null, so neither raises an
                // error.
                0 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantDetails(
            logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the built text: 21 for the prefix with its parenthesis,
     * 15 for the name, 1 for the close.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MerchantDetails").append(')')
    }
}
