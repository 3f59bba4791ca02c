/*
 * Converts the item to and from JSON. fromJson walks the object once, matches each name against
 * options by index, and stores each value in a local nullable. It checks the required fields only
 * after endObject. toJson writes all eight names in a fixed order. The two delegate adapters are
 * fetched once from the Moshi instance at construction and shared by every field of their type.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TrendingEvdaDorItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendingEvdaDorItemResponse>() {
    /**
     * The order here fixes the indexes that selectName returns, so the when branches 0 to 7 must
     * be kept in step with it.
     */
    private val options: Options = Options.of(
        "id",
        "action",
        "contentImageUrl",
        "logoImageUrl",
        "title",
        "description",
        "price",
        "contentDescription"
    )

    /**
     * Used for all four required fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by title, description, price and contentDescription; it may return null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    public override fun fromJson(reader: JsonReader): TrendingEvdaDorItemResponse {
        var id: String? = null
        var action: String? = null
        var contentImageUrl: String? = null
        var logoImageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var price: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known name or -1; a repeated name simply overwrites
            // the value read before.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null on a required field fails here, while an absent field is
                // only caught after endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                1 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "action", "action", reader
                    )
                2 -> contentImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "contentImageUrl", "contentImageUrl", reader
                    )
                3 -> logoImageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "logoImageUrl", "logoImageUrl", reader
                    )
                // For nullable fields, an explicit null and an absent name both end as null, so
                // the two cannot be told apart afterwards.
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> price = nullableStringAdapter.fromJson(reader)
                7 -> contentDescription = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Any required field still null here was never seen, so missingProperty throws and names
        // it; for example, an object with only id and action fails on contentImageUrl.
        return TrendingEvdaDorItemResponse(
            id = id ?: throw Util.missingProperty(
                "id", "id", reader
            ),
            action = action ?: throw Util.missingProperty(
                "action", "action", reader
            ),
            contentImageUrl = contentImageUrl ?: throw Util.missingProperty("contentImageUrl", "contentImageUrl",
                    reader),
            logoImageUrl = logoImageUrl ?: throw Util.missingProperty("logoImageUrl", "logoImageUrl", reader),
            title = title,
            description = description,
            price = price,
            contentDescription = contentDescription
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: TrendingEvdaDorItemResponse?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("contentImageUrl")
        stringAdapter.toJson(writer, value_.contentImageUrl)
        writer.name("logoImageUrl")
        stringAdapter.toJson(writer, value_.logoImageUrl)
        // Nullable fields are always named; whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("TrendingEvdaDorItemResponse").append(')')
        }
}
