/*
 * Converts MerchantListCardDataResponse to and from JSON with Moshi. Reading loops over the keys,
 * sends each known key by index to its field adapter, skips the rest, and builds the result after
 * endObject. header and contentDescription may be missing or null, but contents must be a non-null
 * array. Writing always emits header, contentDescription and contents in that order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MerchantListCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantListCardDataResponse>() {
    /**
     * The indices follow this order, which differs from the grouped carousel adapter: header is 0
     * and contents is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "contentDescription", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> =
        moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentDescription")

    /**
     * Typed List<Any>, so entries are kept as untyped values rather than as specific card types.
     */
    private val contentsAdapter: JsonAdapter<List<Any>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "contents")

    override fun fromJson(reader: JsonReader): MerchantListCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = nullableStringAdapter.fromJson(reader)
                // For example, {"contents":[]} gives an empty list, {"contents":null} throws here,
                // and {} throws when the object is built below.
                2 -> contents = contentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the object is built, so the reader is already past this object
        // when the caller continues.
        reader.endObject()
        return MerchantListCardDataResponse(
            header = header,
            contentDescription = contentDescription,
            contents = contents ?:
                    throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantListCardDataResponse?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(50).append("GeneratedJsonAdapter(").append("MerchantListCardDataResponse").append(')')
            .toString()
    }
}
