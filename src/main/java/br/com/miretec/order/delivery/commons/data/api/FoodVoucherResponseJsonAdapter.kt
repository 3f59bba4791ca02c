/*
 * Reads and writes FoodVoucherResponse as a JSON object with a single optional cardNumber key. Any
 * other key is skipped, and an empty object yields a null cardNumber.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FoodVoucherResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<FoodVoucherResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardNumber")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FoodVoucherResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FoodVoucherResponse {
        var cardNumber: String? = null
        reader.beginObject()
        @Suppress("LABEL_NAME_CLASH")
        loop@ while (reader.hasNext()) {
            // Only index 0 ("cardNumber") is kept. Index -1 skips unknown keys together with their
            // values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Nothing is required here, so {} produces FoodVoucherResponse(cardNumber = null) without
        // an error.
        return FoodVoucherResponse(
                cardNumber = cardNumber)
    }

    /**
     * Throws on a null root. cardNumber is always written through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: FoodVoucherResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }
}
