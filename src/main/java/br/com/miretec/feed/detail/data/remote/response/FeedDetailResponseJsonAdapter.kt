/*
 * Converts FeedDetailResponse to and from JSON and requires id, baseImageUrl and sections to be
 * present and non-null. fromJson collects keys into nullable locals and hands header parsing to
 * the adapter Moshi resolves for FeedDetailHeaderResponse. It constructs the result only after
 * endObject. toJson writes the four keys in option order.
 */
package br.com.miretec.feed.detail.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeedDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedDetailResponse>() {
    /**
     * Indexes 0 to 3 follow this key order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "baseImageUrl", "sections")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val headerAdapter: JsonAdapter<FeedDetailHeaderResponse?> = moshi.adapter(FeedDetailHeaderResponse::class.java, emptySet(), "header")

    /**
     * sections is read as a list of untyped JSON values, with no mapping applied to each element.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "sections")

    override fun toString(): String = "GeneratedJsonAdapter(${"FeedDetailResponse"})"
    override fun fromJson(reader: JsonReader): FeedDetailResponse {
        var id: String? = null
        var header: FeedDetailHeaderResponse? = null
        var baseImageUrl: String? = null
        var sections: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull, and a repeated
                    // key simply overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // header has no null check, so both an explicit null and an absent key leave
                    // it null.
                    header = headerAdapter.fromJson(reader)
                }
                2 -> {
                    baseImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("baseImageUrl", "baseImageUrl", reader)
                }
                3 -> {
                    sections = sectionsAdapter.fromJson(reader) ?: throw unexpectedNull("sections", "sections", reader)
                }
                -1 -> {
                    // selectName does not consume unknown keys, so the name and the value are
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, and this is reported here as
        // missingProperty; for example, {"id":"7","sections":[]} fails on baseImageUrl.
        return FeedDetailResponse(id = id ?: throw missingProperty("id", "id", reader),
        header = header,
            baseImageUrl = baseImageUrl ?: throw missingProperty("baseImageUrl", "baseImageUrl", reader), sections = sections ?: throw missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("baseImageUrl")
        stringAdapter.toJson(writer, value.baseImageUrl)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}
