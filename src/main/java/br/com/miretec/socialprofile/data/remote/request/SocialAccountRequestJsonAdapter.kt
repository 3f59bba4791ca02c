/*
 * Converts SocialAccountRequest to and from JSON with Moshi's streaming reader and writer. The
 * username value is handed to a String adapter obtained from the Moshi instance.
 */
package br.com.miretec.socialprofile.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SocialAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialAccountRequest>() {
    public override fun fromJson(reader: JsonReader): SocialAccountRequest {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "username" and -1 for any other key; for -1, the name and
            // value are skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> username = usernameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing username key leaves the field null, and a repeated key keeps the last value
        // read.
        return SocialAccountRequest(
                username = username
        )
    }

    public override fun toJson(writer: JsonWriter, value: SocialAccountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SocialAccountRequest").append(')')
    }

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val usernameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "username")
}
