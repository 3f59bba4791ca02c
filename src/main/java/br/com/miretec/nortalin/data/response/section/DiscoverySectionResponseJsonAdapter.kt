package br.com.miretec.nortalin.data.response.section

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class DiscoverySectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverySectionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionId", "header", "cards")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sectionId")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "header")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "cards")

    public override fun fromJson(reader: JsonReader): DiscoverySectionResponse {
        var sectionId: String? = null
        var header: Any? = null
        var cards: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionId", "sectionId", reader)
                1 -> header = nullableAnyAdapter.fromJson(reader)
                // A null card list reads as no cards, as when the key is absent.
                2 -> cards = listOfAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DiscoverySectionResponse(
            sectionId = sectionId ?: throw Util.missingProperty("sectionId", "sectionId", reader),
            header = header,
            cards = cards ?: emptyList()
        )
    }

    public override fun toJson(writer: JsonWriter, response: DiscoverySectionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionId")
        stringAdapter.toJson(writer, response.sectionId)
        writer.name("header")
        nullableAnyAdapter.toJson(writer, response.header)
        writer.name("cards")
        listOfAnyAdapter.toJson(writer, response.cards)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DiscoverySectionResponse").append(')')
    }
}
