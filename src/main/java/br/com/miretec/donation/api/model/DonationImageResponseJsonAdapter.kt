/*
 * Maps DonationImageResponse to a two-key JSON object with Moshi. fromJson reads url and
 * description in any order, ignores other keys and fails if either is null or absent; toJson
 * writes url then description.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DonationImageResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DonationImageResponse>() {

    /**
     * Index 0 is url and index 1 is description, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DonationImageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DonationImageResponse {
        var url: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                }
                -1 -> {
                    // Skipping the name and then the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here, after the whole object has been read.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        return DonationImageResponse(url, description)
    }

    override fun toJson(writer: JsonWriter, value: DonationImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
