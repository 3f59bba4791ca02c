/*
 * Converts ZentaTroListCardDataResponse to and from a JSON object whose header and
 * contentDescription are optional and whose contents list is required. fromJson reads names in any
 * order into local variables, skips unknown names and checks contents only after the object
 * closes. toJson writes the three names in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZentaTroListCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZentaTroListCardDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "contentDescription", "contents")

    private val cardHeaderAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(
        CardHeaderDataResponse::class.java, emptySet(), "header")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentDescription")

    /**
     * The element type is Any, so elements come back as the plain values Moshi's object adapter
     * builds, such as maps, lists, strings, doubles and booleans. When writing, each element is
     * handled according to its runtime type.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "contents")

    override fun fromJson(reader: JsonReader): ZentaTroListCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // header and contentDescription treat a JSON null the same as an absent name.
                0 -> header = cardHeaderAdapter.fromJson(reader)
                1 -> contentDescription = stringAdapter.fromJson(reader)
                // An empty array is accepted; only a null or missing contents fails.
                2 -> contents = contentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZentaTroListCardDataResponse(
                header = header,
                contentDescription = contentDescription,
                contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ZentaTroListCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        cardHeaderAdapter.toJson(writer, response.header)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is only the builder's starting capacity.
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("ZentaTroListCardDataResponse")
            append(')')
        }
    }
}
