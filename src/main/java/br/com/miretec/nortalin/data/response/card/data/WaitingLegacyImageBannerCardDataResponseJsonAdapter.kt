/*
 * Converts the banner to and from JSON. fromJson matches each name to its index in options and
 * reads the value with the string, nullable-string or int adapter. After endObject it throws if
 * imageUrl or score never appeared. toJson writes all five names in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class WaitingLegacyImageBannerCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WaitingLegacyImageBannerCardDataResponse>() {
    /**
     * The position of each name here is the index that the when branches below test.
     */
    private val options: Options = Options.of(
        "imageUrl",
        "contentDescription",
        "action",
        "position",
        "score"
    )

    /**
     * Used for imageUrl only.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    /**
     * Shared by contentDescription, action and position.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentDescription"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "score"
    )

    public override fun fromJson(reader: JsonReader): WaitingLegacyImageBannerCardDataResponse {
        var imageUrl: String? = null
        var contentDescription: String? = null
        var action: String? = null
        var position: String? = null
        var score: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names (-1) are skipped together with their value, and a repeated name
            // overwrites what was read before.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "imageUrl", "imageUrl", reader
                    )
                // A null and an absent name both leave these three fields null.
                1 -> contentDescription = nullableStringAdapter.fromJson(reader)
                2 -> action = nullableStringAdapter.fromJson(reader)
                3 -> position = nullableStringAdapter.fromJson(reader)
                // score is nullable here only so that an absent value can be detected; a null from
                // the adapter throws unexpectedNull.
                4 -> score = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "score", "score", reader
                    )
                else -> Unit
            }
        }
        reader.endObject()
        // An object with imageUrl but no score reaches here with score null and fails with
        // missingProperty for score.
        return WaitingLegacyImageBannerCardDataResponse(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            contentDescription = contentDescription,
            action = action,
            position = position,
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: WaitingLegacyImageBannerCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        // score is always written as a number, since it cannot be null.
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("WaitingLegacyImageBannerCardDataResponse").append(')')
        }
}
