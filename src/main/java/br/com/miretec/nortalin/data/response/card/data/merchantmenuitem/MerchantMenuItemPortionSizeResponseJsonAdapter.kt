/*
 * Reads and writes MerchantMenuItemPortionSizeResponse as a JSON object with "title" and
 * "contentDescription" string keys. fromJson collects each matched key into a nullable local and
 * skips any other key. Only after endObject does it check that both keys were present before it
 * builds the object. toJson writes both keys in that fixed order through one shared string
 * adapter.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantMenuItemPortionSizeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantMenuItemPortionSizeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "contentDescription")

    /**
     * Both properties are plain Strings with no qualifiers, so they share this single adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): MerchantMenuItemPortionSizeResponse {
        var title: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index is the key's position in options, with 0 for title and 1 for
            // contentDescription; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // For example, {"title":"Small"} reaches here with contentDescription still null and
        // throws missingProperty; a key sent as null already threw unexpectedNull.
        return MerchantMenuItemPortionSizeResponse(
            title = title ?: throw Util.missingProperty("title", "title",
                reader),
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        MerchantMenuItemPortionSizeResponse: MerchantMenuItemPortionSizeResponse?
    ) {
        if (MerchantMenuItemPortionSizeResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, MerchantMenuItemPortionSizeResponse.title)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, MerchantMenuItemPortionSizeResponse.contentDescription)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(57)
        stringBuilder.append("GeneratedJsonAdapter(").append("MerchantMenuItemPortionSizeResponse").append(')')
        return stringBuilder.toString()
    }
}
