/*
 * Converts SimpleMerchantListCardDataResponse to and from a JSON object with header,
 * contentDescription and contents. The Moshi delegates are looked up once in the constructor.
 * fromJson fills local variables while walking the keys and then builds the response, and toJson
 * writes the three keys back in a fixed order. Only contents is mandatory, and its elements stay
 * untyped generic values rather than SimpleMerchantListItemResponse objects.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [SimpleMerchantListCardDataResponse] keeping the contents as generic values.
 */
class SimpleMerchantListCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleMerchantListCardDataResponse>() {
    /**
     * Positions give the indices 0, 1 and 2 handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header", "contentDescription", "contents"
    )

    private val cardHeaderAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * Elements decode through Moshi's adapter for Any, so a JSON object inside the list becomes a
     * map, not a typed item.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Any::class.java
            ), emptySet(), "contents"
        )

    override fun fromJson(reader: JsonReader): SimpleMerchantListCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers every unrecognised key; both its name and value are skipped so the reader
            // lands on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = cardHeaderAdapter.fromJson(reader)
                1 -> contentDescription = stringAdapter.fromJson(reader)
                // A null contents value throws at once; if the key repeats, the last occurrence
                // wins, and any null occurrence still throws.
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents",
                    "contents",
                    reader
                )
            }
        }
        reader.endObject()
        // For {"header":null} this throws missingProperty for contents, since header alone is
        // optional.
        return SimpleMerchantListCardDataResponse(
            header, contentDescription, contents
                ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    /**
     * Header and contentDescription are written even when null; the writer's serializeNulls
     * setting decides whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: SimpleMerchantListCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        cardHeaderAdapter.toJson(writer, value.header)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    /**
     * Capacity 56 equals the length of the 56-character result.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SimpleMerchantListCardDataResponse").append(')')
    }
}
