package br.com.miretec.banner.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Reads and writes a BannerCardDataResponse; id, position, cardType and data are required.
 */
class BannerCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "position", "cardType",
            "contentDescription", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentDescription")
    private val dataAdapter: JsonAdapter<BannerDataResponse> = moshi.adapter(BannerDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BannerCardDataResponse {
        var id: String? = null
        var position: String? = null
        var cardType: String? = null
        var contentDescription: String? = null
        var data: BannerDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                2 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                3 -> contentDescription = nullableStringAdapter.fromJson(reader)
                4 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
            }
        }
        reader.endObject()
        return BannerCardDataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
            contentDescription = contentDescription,
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("cardType")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerCardDataResponse)"
}
