/*
 * Maps WalletAccountCarouselCardDataResponse to and from a JSON object. fromJson reads the entries
 * once, keeps the optional description and header as found, and skips unknown keys. contents is
 * the only required key. The header goes to the adapter Moshi provides for
 * WalletAccountHeaderDataResponse, which in turn reads the nested balance. toJson writes the three
 * keys in order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WalletAccountCarouselCardDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<WalletAccountCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription",
            "header", "contents")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<WalletAccountHeaderDataResponse?> =
            moshi.adapter(WalletAccountHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * Elements are decoded with Moshi's adapter for Any, so each one arrives as a plain map, list,
     * string, number or boolean rather than a typed object; an empty array yields an empty list,
     * which is accepted.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): WalletAccountCarouselCardDataResponse {
        reader.beginObject()
        var contentDescription: String? = null
        var header: WalletAccountHeaderDataResponse? = null
        var contents: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentDescription = stringAdapter.fromJson(reader)
                1 -> header = headerAdapter.fromJson(reader)
                // "contents": null throws here straight away, while a missing contents key only
                // throws when the result is built after the loop.
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, however deeply nested, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletAccountCarouselCardDataResponse(
                contentDescription = contentDescription,
                header = header,
                contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: WalletAccountCarouselCardDataResponse?) {
        // Only non-null instances can be written; a caller that needs null must use a nullSafe()
        // wrapper.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentDescription")
        stringAdapter.toJson(writer, response.contentDescription)
        writer.name("header")
        headerAdapter.toJson(writer, response.header)
        writer.name("contents")
        contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WalletAccountCarouselCardDataResponse)"
    }
}
