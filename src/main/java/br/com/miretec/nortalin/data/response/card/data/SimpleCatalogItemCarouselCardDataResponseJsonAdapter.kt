/*
 * Converts SimpleCatalogItemCarouselCardDataResponse to and from JSON with Moshi. Each property
 * has its own adapter, resolved once from the Moshi instance when this adapter is built. fromJson
 * matches each key against the three option names and hands the value to that property's adapter.
 * It then requires contents to be present and non-null before building the data class. toJson
 * writes the three keys in a fixed order through the same adapters.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimpleCatalogItemCarouselCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleCatalogItemCarouselCardDataResponse>() {

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("SimpleCatalogItemCarouselCardDataResponse")
        append(')')
    }
    /**
     * The order of names matters: selectName returns the index of the matched name, so 0, 1 and 2
     * below mean header, contentDescription and contents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "contentDescription", "contents")
    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
            moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")
    private val contentDescriptionAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contentDescription")
    /**
     * With element type Any, Moshi decodes each entry as plain JSON values such as maps, lists,
     * strings, doubles or booleans.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Any::class.java), emptySet(), "contents")
    override fun fromJson(reader: JsonReader): SimpleCatalogItemCarouselCardDataResponse {
        reader.beginObject()
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are both skipped so extra fields
            // don't fail parsing; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // header and contentDescription stay null when absent, but a missing contents key throws
        // here, just as an explicit null does inside the loop.
        return SimpleCatalogItemCarouselCardDataResponse(
            header,
            contentDescription,
            contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SimpleCatalogItemCarouselCardDataResponse?) {
            if(response == null){
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // The writer's serializeNulls setting decides whether null header or
            // contentDescription keys appear in the output.
            writer.beginObject()
            writer.name("header")
            headerAdapter.toJson(writer, response.header)
            writer.name("contentDescription")
            contentDescriptionAdapter.toJson(writer, response.contentDescription)
            writer.name("contents")
            contentsAdapter.toJson(writer, response.contents)
            writer.endObject()
    }
}
