/*
 * Converts JSON objects with the keys header, contentDescription and contents to and from
 * SimpleEvdaDorCardDataResponse using Moshi. Three delegate adapters are resolved once from the
 * Moshi instance at construction and shared by fromJson and toJson, and the options table gives
 * the index that fromJson switches on. Reading accepts the keys in any order and skips unknown
 * ones. Contents must be present and non-null, while header and contentDescription may be absent
 * or null. Contents elements stay generic values such as maps, lists, strings, numbers and
 * booleans.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [SimpleEvdaDorCardDataResponse] keeping the contents as generic values.
 */
class SimpleEvdaDorCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleEvdaDorCardDataResponse>() {
    /**
     * Index order here must match the when branches in fromJson: header is 0, contentDescription
     * 1, contents 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "contentDescription",
        "contents"
    )

    private val cardHeaderAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * The parameterized List of Any type makes each element decode through Moshi's generic Object
     * adapter rather than into a typed item.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Any::class.java
            ), emptySet(), "contents"
        )


    override fun fromJson(reader: JsonReader): SimpleEvdaDorCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"extra":1,"contents":[]}, "extra" selects -1 and is skipped together with its
            // value, and "contents" selects 2; a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = cardHeaderAdapter.fromJson(reader)
                1 -> contentDescription = stringAdapter.fromJson(reader)
                // An explicit JSON null for contents fails here at read time, while a key that
                // never appears fails after the object ends with missingProperty.
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents",
                    "contents",
                    reader
                )
            }
        }
        reader.endObject()
        // Header and contentDescription are passed as null when they were absent or null in the
        // JSON.
        return SimpleEvdaDorCardDataResponse(
            header, contentDescription, contents
                ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    /**
     * All three names are written in a fixed order even when header or contentDescription is null;
     * the writer's serializeNulls setting decides whether those nulls appear.
     */
    override fun toJson(writer: JsonWriter, value: SimpleEvdaDorCardDataResponse?) {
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
     * Capacity 60 covers the 51-character result.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("SimpleEvdaDorCardDataResponse").append(')')
    }
}
