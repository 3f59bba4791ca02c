/*
 * Reads and writes SocialPostImageDetailsDataResponse as a JSON object with the keys imageUrl,
 * action, itemInfo and actionType through Moshi. The constructor gets one child adapter per value
 * type from the given Moshi. fromJson and toJson pass each field's value to those adapters, while
 * they handle the keys, the nulls and the object bounds themselves. imageUrl is the only required
 * field; the other three may be absent or null.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SocialPostImageDetailsDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostImageDetailsDataResponse>() {
    /**
     * The order of keys here fixes the indexes that selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageUrl",
        "action",
        "itemInfo",
        "actionType"
    )

    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageUrl")

    /**
     * One nullable String adapter serves both action and actionType.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val itemInfoAdapter: JsonAdapter<PurchaseItemResponse?> =
            moshi.adapter(PurchaseItemResponse::class.java, emptySet(), "itemInfo")

    override fun fromJson(reader: JsonReader): SocialPostImageDetailsDataResponse {
        var imageUrl: String? = null
        var action: String? = null
        var itemInfo: PurchaseItemResponse? = null
        var actionType: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for imageUrl fails right away, while an absent key is
                // caught only after the object ends.
                0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)

                1 -> action = stringAdapter.fromJson(reader)

                2 -> itemInfo = itemInfoAdapter.fromJson(reader)

                3 -> actionType = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // missingProperty fires when imageUrl never appeared; for example {"action":"x"} reaches
        // here with imageUrl still null.
        return SocialPostImageDetailsDataResponse(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            action = action,
            itemInfo = itemInfo,
            actionType = actionType
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialPostImageDetailsDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("itemInfo")
        itemInfoAdapter.toJson(writer, value.itemInfo)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact length of the result: 21 for the prefix, 34 for the type name and 1 for
        // the closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("SocialPostImageDetailsDataResponse").append(')') 
        }
    }
}
