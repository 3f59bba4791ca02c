/*
 * Reads and writes SocialProfileResponse JSON with Moshi's streaming API, mapping seven keys onto
 * the seven constructor arguments. fromJson collects each field into a local that starts as null,
 * then builds the object after the closing brace is consumed; toJson writes the keys in the same
 * fixed order. Three delegate adapters serve all fields by type: one Int adapter for both counts,
 * one Boolean adapter for both flags and one String adapter for the three text fields.
 */
package br.com.miretec.socialprofile.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SocialProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialProfileResponse>() {
    public override fun fromJson(reader: JsonReader): SocialProfileResponse {
        var following: Int? = null
        var followers: Int? = null
        var isFollowing: Boolean? = null
        var isFollowed: Boolean? = null
        var username: String? = null
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options; for example, "isFollowed" gives 3. An
            // unknown key gives -1 and its value is skipped, so extra fields don't make parsing
            // fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> following = followingAdapter.fromJson(reader)
                // followers reuses the Int adapter that is named after following, since both
                // fields are nullable integer counts.
                1 -> followers = followingAdapter.fromJson(reader)
                2 -> isFollowing = booleanAdapter.fromJson(reader)
                3 -> isFollowed = booleanAdapter.fromJson(reader)
                4 -> username = stringAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader)
                6 -> imageUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys absent from the input remain null, and a key seen twice keeps its last value.
        return SocialProfileResponse(
                following = following,
                followers = followers,
                isFollowing = isFollowing,
                isFollowed = isFollowed,
                username = username,
                name = name,
                imageUrl = imageUrl
        )
    }

    public override fun toJson(writer: JsonWriter, value: SocialProfileResponse?) {
        // A null object can't be written here; callers must wrap the adapter with nullSafe(), as
        // the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("following")
        followingAdapter.toJson(writer, value.following)
        writer.name("followers")
        followingAdapter.toJson(writer, value.followers)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.name("isFollowed")
        booleanAdapter.toJson(writer, value.isFollowed)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SocialProfileResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("following", "followers",
            "isFollowing", "isFollowed", "username", "name", "imageUrl")

    private val followingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "following")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isFollowing")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "username")
}
