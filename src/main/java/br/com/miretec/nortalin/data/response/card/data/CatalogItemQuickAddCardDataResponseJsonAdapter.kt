/*
 * Converts CatalogItemQuickAddCardDataResponse to and from a JSON object with Moshi. Each field
 * goes through its own adapter, which is fetched from the Moshi instance once, at construction.
 * fromJson matches each key against the options table by index and keeps the values in local
 * nullable variables. It builds the response only after the object closes, so a missing contents
 * key can be reported. toJson writes the three keys in a fixed order and passes nullable values
 * straight to their field adapters.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CatalogItemQuickAddCardDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogItemQuickAddCardDataResponse>() {

    /**
     * The position of each name is the index that selectName returns: 0 contentDescription, 1
     * header, 2 contents. Reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentDescription",
        "header",
        "contents",
    )

    private val contentDescriptionAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentDescription",
    )

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(
        CardHeaderDataResponse::class.java,
        emptySet(),
        "header",
    )

    /**
     * The element type is Any, so Moshi's built-in object handling returns untyped JSON values:
     * maps, lists, strings, numbers and booleans.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Any::class.java,
        ),
        emptySet(),
        "contents",
    )

    /**
     * The reader must be positioned at the start of an object. Keys may come in any order. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CatalogItemQuickAddCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    contentDescription = contentDescriptionAdapter.fromJson(reader)
                }
                1 -> run {
                    header = headerAdapter.fromJson(reader)
                }
                2 -> run {
                    // An explicit null for contents fails here with unexpectedNull. An absent key
                    // gets past the loop and is caught after endObject.
                    contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contents",
                        "contents",
                        reader,
                    )
                }
                -1 -> run {
                    // An index of -1 means the name is not in options. The name and its whole
                    // value, including nested objects, are skipped so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // contentDescription and header may stay null. For example, {"header":null} builds nothing
        // and throws missingProperty for contents.
        return CatalogItemQuickAddCardDataResponse(
            contentDescription = contentDescription,
            header = header,
            contents = contents ?: throw Util.missingProperty(
                "contents",
                "contents",
                reader,
            ),
        )
    }

    /**
     * A null value throws here rather than writing null. Callers that need null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CatalogItemQuickAddCardDataResponse?): Unit = writer.let { w ->
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        w.beginObject()

        w.name("contentDescription")
        contentDescriptionAdapter.toJson(w, value.contentDescription)

        w.name("header")
        headerAdapter.toJson(w, value.header)

        w.name("contents")
        contentsAdapter.toJson(w, value.contents)

        w.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalogItemQuickAddCardDataResponse)"
}
