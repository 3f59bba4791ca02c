package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * items is required; a null or missing list fails the parse.
 */
class ImageGridCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageGridCardDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ImageGridCardDataResponse {
        var items: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageGridCardDataResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ImageGridCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfAnyAdapter.toJson(writer, response.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageGridCardDataResponse)"
}
