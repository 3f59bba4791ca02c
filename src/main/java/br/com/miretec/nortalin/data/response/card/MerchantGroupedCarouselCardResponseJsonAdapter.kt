/*
 * Serialises MerchantGroupedCarouselCardResponse as a JSON object with "id" and a
 * MerchantGroupedCarouselCardDataResponse under "data". Both delegate adapters are fetched from
 * Moshi once, when this adapter is built. fromJson walks the object's names, fills two nullable
 * locals, skips unrecognised keys, and throws if either value is null or missing. toJson writes
 * the same two keys back in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantGroupedCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [MerchantGroupedCarouselCardResponse] model.
 */
class MerchantGroupedCarouselCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantGroupedCarouselCardResponse>() {
    /**
     * The branches in fromJson depend on this order: 0 is "id" and 1 is "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This is the only adapter here for this payload type. Its nested fields are parsed entirely
     * by the adapter Moshi returns.
     */
    private val dataAdapter: JsonAdapter<MerchantGroupedCarouselCardDataResponse> = moshi.adapter(MerchantGroupedCarouselCardDataResponse::class.java, emptySet(), "data")

    /**
     * Both values start as null so that a missing key can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader): MerchantGroupedCarouselCardResponse {
        var id: String? = null
        var data: MerchantGroupedCarouselCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1 and goes to the skip branch. Matched names give their
            // index in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                // The "data" object is read in full by the delegate before the loop moves to the
                // next name.
                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here means trailing unknown keys have already been skipped.
        reader.endObject()
        // Either key absent from the JSON, for instance an object with only "data", throws here
        // with the property and JSON names.
        return MerchantGroupedCarouselCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: MerchantGroupedCarouselCardResponse?) {
        // A null response throws NullPointerException before anything is written, so the writer
        // receives no partial object.
        val value = Objects.requireNonNull<MerchantGroupedCarouselCardResponse>(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        // The sum 21 + 35 + 1 = 57 covers the prefix, the class name and the closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("MerchantGroupedCarouselCardResponse")
            append(')')
        }
    }
}
