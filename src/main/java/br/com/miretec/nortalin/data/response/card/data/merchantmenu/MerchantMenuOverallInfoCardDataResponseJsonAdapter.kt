/*
 * Converts MerchantMenuOverallInfoCardDataResponse to and from a JSON object with Moshi. Four
 * string fields are required. badges, subtitle and imageUrl are optional. The same required or
 * optional split drives both the null checks while reading and the missing-field checks after the
 * object closes. fromJson accepts keys in any order and skips unknown ones. toJson writes all
 * seven keys, optional ones included, in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantMenuOverallInfoCardDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantMenuOverallInfoCardDataResponse>() {

    /**
     * Each name's position is the index that fromJson's when matches on, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "name",
        "badges",
        "subtitle",
        "imageUrl",
        "contentDescription",
        "imageSaturation",
    )

    /**
     * Shared by the four required string fields: action, name, contentDescription and
     * imageSaturation. The "action" argument only labels a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    /**
     * The result is kept without a null check, so the non-null declared type does not stop badges
     * from ending up null.
     */
    private val badgesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "badges",
    )
    /**
     * The same String lookup, typed as nullable so that subtitle and imageUrl can take a null
     * result without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    override fun fromJson(reader: JsonReader): MerchantMenuOverallInfoCardDataResponse {
        reader.beginObject()
        var action: String? = null
        var name: String? = null
        var badges: List<String>? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var contentDescription: String? = null
        var imageSaturation: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail at once on a JSON null, but they fail only after endObject
                // if the key is missing.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null and an absent key both leave badges null, so the constructor
                // receives null in either case.
                2 -> badges = badgesAdapter.fromJson(reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> contentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                6 -> imageSaturation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSaturation", "imageSaturation", reader)
                -1 -> {
                    // An unmatched key is not consumed by selectName, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only action, name, contentDescription and imageSaturation are checked. For example, an
        // object with just those four keys yields badges, subtitle and imageUrl all null.
        return MerchantMenuOverallInfoCardDataResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            badges = badges,
            subtitle = subtitle,
            imageUrl = imageUrl,
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            imageSaturation = imageSaturation ?: throw Util.missingProperty("imageSaturation", "imageSaturation", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantMenuOverallInfoCardDataResponse?) {
        // A null value is rejected rather than written; wrap the adapter with nullSafe() to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // Optional fields are always named and passed to their adapters. For a null value, the
        // writer drops the key unless its serializeNulls setting is on.
        writer.name("badges")
        badgesAdapter.toJson(writer, value.badges)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("imageSaturation")
        stringAdapter.toJson(writer, value.imageSaturation)
        writer.endObject()
    }

    /**
     * Identifies the adapter in debug output and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MerchantMenuOverallInfoCardDataResponse)"
}
