/*
 * Maps MerchantTileCarouselCardDataResponse to and from a JSON object whose only known key is
 * contents, a required array. fromJson skips every other key and fails if contents is null or
 * missing. toJson writes just that one key.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MerchantTileCarouselCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantTileCarouselCardDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    /**
     * Elements are typed Any, so Moshi's object adapter decodes each one into plain values such as
     * maps, lists, strings, doubles and booleans rather than into a specific class; an empty array
     * is accepted.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
          emptySet(), "contents")

    /**
     * 58 is 21 for the prefix, plus 36 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MerchantTileCarouselCardDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): MerchantTileCarouselCardDataResponse {
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    contents = this.contentsAdapter.fromJson(reader)
                    if (contents == null) {
                        throw unexpectedNull("contents", "contents", reader)
                    }
                }
                else -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (contents == null) {
            throw missingProperty("contents", "contents", reader)
        }
        return MerchantTileCarouselCardDataResponse(contents)
    }

    override fun toJson(writer: JsonWriter, response: MerchantTileCarouselCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        this.contentsAdapter.toJson(writer, response.contents)
        writer.endObject()
    }
}
