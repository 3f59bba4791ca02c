/*
 * Converts MerchantListWithCarouselCardDataResponse to and from JSON objects. fromJson reads the
 * header, contentDescription and contents keys into nullable locals, skips any other key and then
 * requires that contents was present. toJson writes all three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantListWithCarouselCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantListWithCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header", "contentDescription", "contents")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java, emptySet(), "header")
    private val contentDescriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentDescription")
    /**
     * The element type is Any, so the shape of each element is left to whatever adapter Moshi
     * supplies for Object.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): MerchantListWithCarouselCardDataResponse {
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values; header and contentDescription
            // stay null when their keys are absent.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = headerAdapter.fromJson(reader)
                1 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                // A contents key with a JSON null value fails here with unexpectedNull, before the
                // missing-key check runs.
                2 -> contents = (contentsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contents", "contents",
                                reader))
            }
        }
        reader.endObject()
        // Throws when the required "contents" property was never read.
        var result = null
        result = result ?: if (contents == null)
            throw Util.missingProperty("contents", "contents", reader)
        else
            null
        return if (result == null)
            MerchantListWithCarouselCardDataResponse(header, contentDescription, contents!!)
        else
            result
    }

    override fun toJson(writer: JsonWriter, value: MerchantListWithCarouselCardDataResponse?) {
        // The three keys are written in this order even when header or contentDescription is null,
        // and a null value throws unless the adapter is wrapped with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value.contentDescription)
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String {
        // 62 is the output length: 21 for the prefix, 40 for the class name and 1 for the
        // parenthesis.
        val stringBuilder = StringBuilder(62)
        stringBuilder.append("GeneratedJsonAdapter(").append("MerchantListWithCarouselCardDataResponse").append(')')
        return stringBuilder.toString()
    }
}
