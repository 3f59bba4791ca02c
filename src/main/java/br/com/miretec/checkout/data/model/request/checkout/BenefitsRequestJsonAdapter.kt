/*
 * Converts a BenefitsRequest to and from a JSON object whose only known key is userTags. The list
 * itself goes to a Moshi adapter for List<UserTagsRequest>, which is looked up once when this
 * adapter is built. Any other key is discarded when reading.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BenefitsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userTags"
    )

    private val userTagsAdapter: JsonAdapter<List<BenefitsRequest.UserTagsRequest>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BenefitsRequest.UserTagsRequest::class.java),
        emptySet(), "userTags")

    override fun fromJson(reader: JsonReader): BenefitsRequest {
        reader.beginObject()
        var userTags: List<BenefitsRequest.UserTagsRequest>? = null
        while (reader.hasNext()) {
            // selectName returns 0 for userTags and -1 for any other key. If userTags appears
            // twice, the later value overwrites the earlier one, and if it never appears the
            // request is built with userTags = null.
            when (reader.selectName(options)) {
                0 -> userTags = userTagsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BenefitsRequest(
            userTags = userTags
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userTags")
        userTagsAdapter.toJson(writer, value.userTags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BenefitsRequest)"
}
