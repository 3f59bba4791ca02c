/*
 * Converts GooglePayMerchantInfo to and from a JSON object through Moshi, with merchantName as its
 * one required string. fromJson reads the object name by name and keeps the last merchantName it
 * sees. It skips unknown names and throws if merchantName is null or absent. toJson writes the
 * object back under that single name.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePayMerchantInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePayMerchantInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("merchantName")
    /**
     * This adapter serves both reading and writing. fromJson turns its null results into errors,
     * so merchantName is never null once read.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "merchantName")

    /**
     * 43 is the exact length of the built text: 21 + 21 + 1 characters.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GooglePayMerchantInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): GooglePayMerchantInfo {
        var merchantName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantName = nullableStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "merchantName",
                    "merchantName",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePayMerchantInfo(
            merchantName = merchantName ?: throw missingProperty("merchantName",
                "merchantName", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: GooglePayMerchantInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.endObject()
    }

}
