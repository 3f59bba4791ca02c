/*
 * Reads and writes SocialPostVideoDetailsDataResponse as a JSON object of seven keys through
 * Moshi. Values go through child adapters obtained once from the Moshi instance: the two Boolean
 * flags share one adapter and the three optional strings share another. fromJson collects the
 * fields into locals and builds the object only after endObject, so the required-field check
 * happens at the end. videoUrl is the only required key.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SocialPostVideoDetailsDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostVideoDetailsDataResponse>() {
    /**
     * Positions in this list are the values selectName returns, so indexes 0 to 6 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "videoUrl",
        "isMuted",
        "inLoop",
        "thumbnail",
        "itemInfo",
        "actionType",
        "action"
    )

    private val videoUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "videoUrl")

    /**
     * javaObjectType picks the boxed Boolean, so a JSON null yields Kotlin null instead of failing
     * as the primitive adapter would.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMuted")

    /**
     * Used for thumbnail, actionType and action alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "thumbnail")

    private val itemInfoAdapter: JsonAdapter<PurchaseItemResponse?> =
            moshi.adapter(PurchaseItemResponse::class.java, emptySet(), "itemInfo")

    override fun fromJson(reader: JsonReader): SocialPostVideoDetailsDataResponse {
        var videoUrl: String? = null
        var isMuted: Boolean? = null
        var inLoop: Boolean? = null
        var thumbnail: String? = null
        var itemInfo: PurchaseItemResponse? = null
        var actionType: String? = null
        var action: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null videoUrl throws at once; an absent one is caught when the object is
                // built.
                0 -> videoUrl = videoUrlAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoUrl", "videoUrl", reader)

                // isMuted and inLoop stay null both when absent and when given as JSON null, so
                // callers can't tell the two apart.
                1 -> isMuted = booleanAdapter.fromJson(reader)

                2 -> inLoop = booleanAdapter.fromJson(reader)

                3 -> thumbnail = stringAdapter.fromJson(reader)

                4 -> itemInfo = itemInfoAdapter.fromJson(reader)

                5 -> actionType = stringAdapter.fromJson(reader)

                6 -> action = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well keeps the reader at the next member; an extra key
                    // such as "duration" is discarded along with its value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Values not seen in the loop pass through as null; only videoUrl is checked.
        return SocialPostVideoDetailsDataResponse(
            videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
            isMuted = isMuted,
            inLoop = inLoop,
            thumbnail = thumbnail,
            itemInfo = itemInfo,
            actionType = actionType,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialPostVideoDetailsDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        videoUrlAdapter.toJson(writer, value.videoUrl)
        writer.name("isMuted")
        // Null flags are passed to the adapter as null rather than skipped.
        booleanAdapter.toJson(writer, value.isMuted)
        writer.name("inLoop")
        booleanAdapter.toJson(writer, value.inLoop)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("itemInfo")
        itemInfoAdapter.toJson(writer, value.itemInfo)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 matches the result length: 21 + 34 + 1.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("SocialPostVideoDetailsDataResponse").append(')') 
        }
    }
}
