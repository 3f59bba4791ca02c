package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselWithTimerCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [CatalogItemCarouselWithTimerCardResponse] model.
 */
class CatalogItemCarouselWithTimerCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemCarouselWithTimerCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<CatalogItemCarouselWithTimerCardDataResponse> = moshi.adapter(CatalogItemCarouselWithTimerCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CatalogItemCarouselWithTimerCardResponse {
        var id: String? = null
        var data: CatalogItemCarouselWithTimerCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CatalogItemCarouselWithTimerCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CatalogItemCarouselWithTimerCardResponse?) {
        val value = Objects.requireNonNull<CatalogItemCarouselWithTimerCardResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("CatalogItemCarouselWithTimerCardResponse")
        append(')')
    }
}
