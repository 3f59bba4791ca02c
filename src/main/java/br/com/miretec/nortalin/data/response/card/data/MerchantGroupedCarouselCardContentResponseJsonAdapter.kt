/*
 * Converts MerchantGroupedCarouselCardContentResponse to and from a JSON object with Moshi.
 * fromJson walks the keys once, keeps each recognised value in a local, skips the others, and
 * builds the result only after endObject, so the order of keys in the JSON does not matter. toJson
 * writes all five keys in a fixed order, imageUrl included even when null. The field adapters are
 * looked up once, at construction, and reused in both directions.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MerchantGroupedCarouselCardContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantGroupedCarouselCardContentResponse>() {
    /**
     * The order of these names sets the indices matched in fromJson (action is 0, items is 4);
     * changing one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
        "id", "name", "imageUrl", "items")

    /**
     * Shared by action, id and name; a JSON null read through it is rejected by the ?: checks in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val itemsAdapter: JsonAdapter<List<EvdaDorItemCardDataResponse>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, EvdaDorItemCardDataResponse::class.java),
                    emptySet(), "items")

    override fun fromJson(reader: JsonReader): MerchantGroupedCarouselCardContentResponse {
        var action: String? = null
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var items: List<EvdaDorItemCardDataResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one, because each
            // branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // imageUrl is the one field that may be null or absent; either way it stays null.
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was never present. For example,
        // {"action":"a","id":"1","name":"n"} throws for items here, while "items":null has already
        // failed above with an unexpected-null error.
        return MerchantGroupedCarouselCardContentResponse(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl,
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantGroupedCarouselCardContentResponse?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null; a caller wraps the adapter
            // with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(64).append("GeneratedJsonAdapter(").append("MerchantGroupedCarouselCardContentResponse").append(')').toString()
    }
}
