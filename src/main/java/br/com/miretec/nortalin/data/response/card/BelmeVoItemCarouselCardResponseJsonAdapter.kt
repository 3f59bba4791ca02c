/*
 * Converts between JSON objects and BelmeVoItemCarouselCardResponse, reading "id" and "data" in
 * any order and writing them back as "id" then "data". Moshi supplies delegate adapters for the
 * String and the nested list-data type. fromJson collects both values in nullable locals and
 * builds the response only after the object has closed.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BelmeVoListCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for BelmeVoItemCarouselCardResponse; both properties are mandatory and
 * non-null, and unknown keys are dropped.
 */
class BelmeVoItemCarouselCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BelmeVoItemCarouselCardResponse>() {
    /**
     * The index in this list is what selectName returns: 0 for "id", 1 for "data", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val dataAdapter: JsonAdapter<BelmeVoListCardDataResponse> = moshi.adapter<BelmeVoListCardDataResponse>(BelmeVoListCardDataResponse::class.java, emptySet(), "data")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("BelmeVoItemCarouselCardResponse").append(')')
    }

    /**
     * A JSON null fails at once with the reader's path, while an absent key fails only after
     * endObject, when its local is still null. A repeated key overwrites the earlier value, so the
     * last one wins.
     */
    override fun fromJson(reader: JsonReader): BelmeVoItemCarouselCardResponse {
        var id: String? = null
        var data: BelmeVoListCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BelmeVoItemCarouselCardResponse(id = id ?: throw missingProperty("id", "id", reader), data = data ?: throw missingProperty("data_", "data", reader))
    }

    /**
     * Null is refused here rather than written as JSON null; wrapping the adapter with nullSafe()
     * allows it.
     */
    override fun toJson(writer: JsonWriter, value_: BelmeVoItemCarouselCardResponse?) {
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
