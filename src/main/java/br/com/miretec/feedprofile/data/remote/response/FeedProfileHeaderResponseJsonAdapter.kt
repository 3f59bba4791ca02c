/*
 * Converts FeedProfileHeaderResponse to and from a JSON object with eight keys. fromJson walks the
 * keys in whatever order they arrive and stores each in a nullable local. It builds the header
 * only after endObject, and by then the two required fields, name and postCount, must have been
 * seen. The optional fields stay null both when the key is missing and when its value is JSON
 * null. The nested button object is handed to the FeedProfileActionButtonResponse adapter obtained
 * from the same Moshi instance.
 */
package br.com.miretec.feedprofile.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FeedProfileHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedProfileHeaderResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "backgroundImage", "logoUrl", "favoriteCount", "postCount",
                    "isFavorite", "button", "shareText")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Shared by backgroundImage, logoUrl and shareText; it is typed nullable so a JSON null is
     * stored rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "backgroundImage")

    /**
     * javaObjectType requests the boxed Long adapter, which accepts JSON null; postCountAdapter
     * below uses the primitive long adapter instead.
     */
    private val favoriteCountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "favoriteCount")

    private val postCountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "postCount")

    private val isFavoriteAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isFavorite")

    private val buttonAdapter: JsonAdapter<FeedProfileActionButtonResponse?> =
            moshi.adapter(FeedProfileActionButtonResponse::class.java, emptySet(), "button")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("FeedProfileHeaderResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeedProfileHeaderResponse {
        var name: String? = null
        var backgroundImage: String? = null
        var logoUrl: String? = null
        var favoriteCount: Long? = null
        var postCount: Long? = null
        var isFavorite: Boolean? = null
        var button: FeedProfileActionButtonResponse? = null
        var shareText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Only name and postCount reject a JSON null; the other branches store whatever
                // their adapter returns.
                0 -> name = nameAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "name", reader)
                1 -> backgroundImage = stringAdapter.fromJson(reader)
                2 -> logoUrl = stringAdapter.fromJson(reader)
                3 -> favoriteCount = favoriteCountAdapter.fromJson(reader)
                4 -> postCount = postCountAdapter.fromJson(reader)
                        ?: throw unexpectedNull("postCount", "postCount", reader)
                5 -> isFavorite = isFavoriteAdapter.fromJson(reader)
                6 -> button = buttonAdapter.fromJson(reader)
                7 -> shareText = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing name or postCount throws missingProperty here, after the whole object has been
        // consumed. For example, {"name":"A"} fails on postCount even though name was read.
        return FeedProfileHeaderResponse(
                name = name ?: throw missingProperty("name", "name", reader),
                backgroundImage = backgroundImage,
                logoUrl = logoUrl,
                favoriteCount = favoriteCount,
                postCount = postCount ?: throw missingProperty("postCount", "postCount", reader),
                isFavorite = isFavorite,
                button = button,
                shareText = shareText
        )
    }

    /**
     * A null value_ throws; otherwise all eight keys are written in fixed order, with nullable
     * fields passed straight to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: FeedProfileHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("favoriteCount")
        favoriteCountAdapter.toJson(writer, value_.favoriteCount)
        writer.name("postCount")
        postCountAdapter.toJson(writer, value_.postCount)
        writer.name("isFavorite")
        isFavoriteAdapter.toJson(writer, value_.isFavorite)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("shareText")
        stringAdapter.toJson(writer, value_.shareText)
        writer.endObject()
    }
}
