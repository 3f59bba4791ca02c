/*
 * Converts NextContentCardResponse to and from JSON through Moshi, reusing the string and data
 * adapters resolved at construction. fromJson requires both id and data, accepts any key order and
 * extra keys, and throws if either is null or missing. toJson emits only id and data, so the label
 * is restored from the section type when read back.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.NextContentCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextContentCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NextContentCardResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<NextContentCardDataResponse> = moshi.adapter(NextContentCardDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): NextContentCardResponse {

        reader.beginObject()

        var id: String? = null
        var data: NextContentCardDataResponse? = null

        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // skipName then skipValue discards an unmatched key and its whole value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }


        reader.endObject()
        // A missing id or data throws here, after endObject has consumed the closing brace.
        return NextContentCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }


    override fun toJson(writer: JsonWriter, carouselCardResponse: NextContentCardResponse?) {
        if (carouselCardResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, carouselCardResponse.id)
        writer.name("data")
        dataAdapter.toJson(writer, carouselCardResponse.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NextContentCardResponse)"
    }
}
