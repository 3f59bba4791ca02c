/*
 * Parses and serializes SmallBannerCarouselCardResponse as a JSON object holding "id" and "data".
 * fromJson loops over the keys, fills a nullable local for each recognized key through its
 * delegate adapter, and discards the rest. It then builds the response, throwing if either local
 * is still null. toJson needs a non-null value and always writes both keys, with id first.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.SmallBannerCarouselCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SmallBannerCarouselCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmallBannerCarouselCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Resolved once when the adapter is built and reused on every call, so nested banner data
     * follows that adapter's rules.
     */
    private val dataAdapter: JsonAdapter<SmallBannerCarouselCardDataResponse> = moshi.adapter<SmallBannerCarouselCardDataResponse>(SmallBannerCarouselCardDataResponse::class.java, emptySet(), "data")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SmallBannerCarouselCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SmallBannerCarouselCardResponse {
        var id: String? = null
        var data: SmallBannerCarouselCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // A "data" key that is present but null fails here with the reader's current path,
                // rather than being treated as absent.
                1 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmallBannerCarouselCardResponse(id = id ?: throw missingProperty("id", "id", reader), data = data ?: throw missingProperty("data_", "data", reader))
    }

    /**
     * Calling this with null throws; use nullSafe() on this adapter when a card may be missing.
     */
    override fun toJson(writer: JsonWriter, value_: SmallBannerCarouselCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
