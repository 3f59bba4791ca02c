/*
 * Converts between MerchantMenuItemListCardDataResponse and a JSON object whose single "contents"
 * key holds the array that becomes the items property. fromJson keeps the last "contents" value
 * seen, ignores other keys, and builds the response only after endObject. toJson writes that key
 * back from items, and the one list adapter built here serves both directions.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantMenuItemListCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantMenuItemListCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    /**
     * Elements are typed as Any, so they come back as untyped JSON values, not as a specific menu
     * item class.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "contents")

    override fun fromJson(reader: JsonReader): MerchantMenuItemListCardDataResponse {
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                    "contents", reader)
            }
        }
        reader.endObject()
        // An empty object, or one without "contents", fails here with missingProperty; an explicit
        // null already failed with unexpectedNull.
        return MerchantMenuItemListCardDataResponse(
            items = contents ?: throw Util.missingProperty("contents", "contents",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, MerchantMenuItemListCardDataResponse:
    MerchantMenuItemListCardDataResponse?) {
        if (MerchantMenuItemListCardDataResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        contentsAdapter.toJson(writer, MerchantMenuItemListCardDataResponse.items)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(58)
        stringBuilder.append("GeneratedJsonAdapter(").append("MerchantMenuItemListCardDataResponse").append(')')
        return stringBuilder.toString()
    }
}
