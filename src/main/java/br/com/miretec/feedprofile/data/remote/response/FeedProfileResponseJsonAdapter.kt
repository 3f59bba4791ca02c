/*
 * Converts FeedProfileResponse to and from JSON. The header object goes to the header adapter, and
 * the sections array goes to a list adapter with untyped elements. All four keys are required and
 * non-null. fromJson collects them in any order, skips unknown keys, and throws if any is null or
 * absent once the object ends.
 */
package br.com.miretec.feedprofile.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FeedProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedProfileResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "header", "baseImageUrl", "sections")

    /**
     * Used for both id and baseImageUrl; each read of either key is checked for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val headerAdapter: JsonAdapter<FeedProfileHeaderResponse> =
            moshi.adapter(FeedProfileHeaderResponse::class.java, emptySet(), "header")

    /**
     * Elements are typed Any, so Moshi decodes each section into its plain form: maps for objects,
     * lists for arrays, and strings, doubles or booleans for scalars. No section type is resolved
     * here.
     */
    private val sectionsAdapter: JsonAdapter<List<Any>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "sections")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("FeedProfileResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeedProfileResponse {
        var id: String? = null
        var header: FeedProfileHeaderResponse? = null
        var baseImageUrl: String? = null
        var sections: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                // Header errors are reported under the property name header_, while the JSON key
                // stays header.
                1 -> header = headerAdapter.fromJson(reader)
                        ?: throw unexpectedNull("header_", "header", reader)
                2 -> baseImageUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("baseImageUrl", "baseImageUrl", reader)
                3 -> sections = sectionsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sections", "sections", reader)
            }
        }
        reader.endObject()
        return FeedProfileResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                header = header ?: throw missingProperty("header_", "header", reader),
                baseImageUrl = baseImageUrl
                        ?: throw missingProperty("baseImageUrl", "baseImageUrl", reader),
                sections = sections ?: throw missingProperty("sections", "sections", reader)
        )
    }

    /**
     * A null value_ throws; otherwise the four keys are always written in the same order.
     */
    override fun toJson(writer: JsonWriter, value_: FeedProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("baseImageUrl")
        stringAdapter.toJson(writer, value_.baseImageUrl)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
