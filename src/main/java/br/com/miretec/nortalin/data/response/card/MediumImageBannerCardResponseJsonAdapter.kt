/*
 * Converts MediumImageBannerCardResponse to and from a JSON object with two required members, "id"
 * and "data", delegating each value to an adapter fetched from Moshi once at construction. Reading
 * accepts the members in any order; writing emits only those two.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ImageBannerCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediumImageBannerCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediumImageBannerCardResponse>() {
    /**
     * selectName returns the index in this list, so 0 means "id", 1 means "data" and -1 any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<ImageBannerCardDataResponse> = moshi.adapter<ImageBannerCardDataResponse>(ImageBannerCardDataResponse::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): MediumImageBannerCardResponse {
        var id: String? = null
        var data: ImageBannerCardDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value: {"id":"a","id":"b"} yields id "b".
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent member only fails
                    // after the whole object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":{...}} leaves id null, so missingProperty is thrown for "id" after
        // endObject.
        return MediumImageBannerCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediumImageBannerCardResponse?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 51 is exactly 21 characters of the prefix, 29 of the class name and 1 for the
        // closing parenthesis.
        return StringBuilder(51) 
        .append("GeneratedJsonAdapter(").append("MediumImageBannerCardResponse").append(')') 
        .toString()
    }
}
