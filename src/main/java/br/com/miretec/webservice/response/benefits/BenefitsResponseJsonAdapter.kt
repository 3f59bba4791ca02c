/*
 * Reads and writes BenefitsResponse as a JSON object with a single userTags key, handing the list
 * itself to an adapter for List<UserTagsResponse> taken from the Moshi instance at construction.
 * fromJson matches each key against a prebuilt options table, skips any other key with its value,
 * and builds the object after endObject. toJson always writes the userTags key, even when the list
 * is null, leaving null handling to the delegate.
 */
package br.com.miretec.webservice.response.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BenefitsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userTags")
    private val nullableListOfUserTagsResponseAdapter: JsonAdapter<List<UserTagsResponse>?>
    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("BenefitsResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BenefitsResponse {
        // Stays null if the key never appears; a repeated key keeps the last value read.
        var userTags: List<UserTagsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userTags = nullableListOfUserTagsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BenefitsResponse(
            userTags = userTags
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userTags")
        nullableListOfUserTagsResponseAdapter.toJson(writer, value.userTags)
        writer.endObject()
    }

    init {
        // A parameterized type is needed so Moshi resolves element adapters for UserTagsResponse
        // rather than treating the list as raw.
        val type = Types.newParameterizedType(List::class.java, UserTagsResponse::class.java)
        nullableListOfUserTagsResponseAdapter = moshi.adapter(type, emptySet(), "userTags")
    }
}
