package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.TalleNiaListCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * JSON adapter for [TalleNiaListCardResponse] model.
 */
class TalleNiaListCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TalleNiaListCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<TalleNiaListCardDataResponse> = moshi.adapter(TalleNiaListCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): TalleNiaListCardResponse {
        var id: String? = null
        var data: TalleNiaListCardDataResponse? = null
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
        return TalleNiaListCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TalleNiaListCardResponse?) {
        val value = Objects.requireNonNull<TalleNiaListCardResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("TalleNiaListCardResponse")
        append(')')
    }
}
