/*
 * Reads and writes MerchantGroceryCarouselCardResponse as a JSON object holding "id" and "data".
 * The payload uses the same EvdaDorCardDataResponse adapter lookup as the EvdaDor card. Parsing
 * collects both values in one pass, ignores unknown keys, and fails on a null or absent value.
 * Writing emits "id" then "data". The label in the model is never read or written, so it is
 * rebuilt from CardType on each construction.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.EvdaDorCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [MerchantGroceryCarouselCardResponse] model.
 */
class MerchantGroceryCarouselCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantGroceryCarouselCardResponse>() {
    /**
     * Index 0 maps to "id" and index 1 to "data" in the when branches of fromJson, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The adapters are resolved once per adapter instance. The last argument names the field in
     * Moshi's error text if no adapter exists for the type.
     */
    private val dataAdapter: JsonAdapter<EvdaDorCardDataResponse> = moshi.adapter<EvdaDorCardDataResponse>(EvdaDorCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MerchantGroceryCarouselCardResponse {
        var id: String? = null
        var data: EvdaDorCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the current name against options without building a String for
            // known keys.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                // A JSON null for "data" throws at once, which is separate from the check for a
                // key that is absent.
                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be skipped to keep the reader aligned with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so an error for a missing key is reported
        // after the full object has been consumed.
        return MerchantGroceryCarouselCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: MerchantGroceryCarouselCardResponse?) {
        val value = Objects.requireNonNull<MerchantGroceryCarouselCardResponse>(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity fits the text exactly: 21 characters for the prefix, 35 for the class name
        // and 1 for the closing parenthesis make 57.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("MerchantGroceryCarouselCardResponse")
            append(')')
        }
    }
}
