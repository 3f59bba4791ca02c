/*
 * Converts CatalogItemQuickAddItemCardDataResponse to and from JSON using Moshi's streaming reader
 * and writer. The constructor asks the given Moshi once for one delegate adapter per property
 * type, and fromJson and toJson reuse these for every value. fromJson collects each known key into
 * a local variable and builds the data class only after the object closes, failing if a required
 * key is missing. toJson writes all twelve keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogItemQuickAddItemCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogItemQuickAddItemCardDataResponse>() {

    /**
     * selectName returns positions in this list, and the branches in fromJson depend on them: 0 is
     * id, 6 is pricing and 11 is contextMessage. Reordering the list without changing those
     * branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "action",
            "itemImageUrl",
            "description",
            "merchantUUID",
            "pricing",
            "colorTheme",
            "tagImageUrl",
            "available",
            "itemMetadata",
            "contextMessage")

    /**
     * id, name and action all share this adapter. If it returns null for any of them, fromJson
     * throws an error instead of storing the null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "itemImageUrl")

    private val pricingAdapter: JsonAdapter<CardDataResponse> =
            moshi.adapter<CardDataResponse>(CardDataResponse::class.java, emptySet(), "pricing")

    /**
     * Uses the boxed Boolean type, so a JSON null or an absent key leaves available as null
     * instead of false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "available")

    private val itemMetadataAdapter:
            JsonAdapter<CatalogItemQuickAddItemMetadataResponse> =
            moshi.adapter<CatalogItemQuickAddItemMetadataResponse>(CatalogItemQuickAddItemMetadataResponse::class.java,
            emptySet(), "itemMetadata")

    private val contextMessageAdapter: JsonAdapter<ContextMessageItemResponse?> =
            moshi.adapter<ContextMessageItemResponse?>(ContextMessageItemResponse::class.java, emptySet(), "contextMessage")

    /**
     * Reads exactly one JSON object, so the reader must be positioned at its start. If a key
     * appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader): CatalogItemQuickAddItemCardDataResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var action: String? = null
        var itemImageUrl: String? = null
        var description: String? = null
        var merchantUUID: String? = null
        var pricing: CardDataResponse? = null
        var colorTheme: String? = null
        var tagImageUrl: String? = null
        var available: Boolean? = null
        var itemMetadata: CatalogItemQuickAddItemMetadataResponse? = null
        var contextMessage: ContextMessageItemResponse? = null
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 if the
            // key is not in the list.
            when (reader.selectName(options)) {
                // If a required key is given as an explicit null, this throws at once, before the
                // rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                // Optional keys accept null. A JSON null and an absent key both end up as null and
                // cannot be told apart afterwards.
                3 -> itemImageUrl = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> merchantUUID = nullableStringAdapter.fromJson(reader)
                6 -> pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing",
                        "pricing", reader)
                7 -> colorTheme = nullableStringAdapter.fromJson(reader)
                8 -> tagImageUrl = nullableStringAdapter.fromJson(reader)
                9 -> available = booleanAdapter.fromJson(reader)
                10 -> itemMetadata = itemMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemMetadata",
                        "itemMetadata", reader)
                11 -> contextMessage = contextMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the unknown name and its whole value, even a nested object or
                    // array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required value still unset here was absent from the JSON. For example, an object with
        // id, name, action and pricing but no itemMetadata throws a missing-property error, while
        // one lacking only colorTheme yields colorTheme = null.
        return CatalogItemQuickAddItemCardDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                itemImageUrl = itemImageUrl,
                description = description,
                merchantUUID = merchantUUID,
                pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
                colorTheme = colorTheme,
                tagImageUrl = tagImageUrl,
                available = available,
                itemMetadata = itemMetadata ?: throw Util.missingProperty("itemMetadata",
                        "itemMetadata", reader),
                contextMessage = contextMessage
        )
    }

    override fun toJson(writer: JsonWriter,
            value: CatalogItemQuickAddItemCardDataResponse?) {
        // This adapter never writes a top-level null itself; a caller that needs one must use
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("itemImageUrl")
        // A null optional value goes through the writer's null handling, so whether its key is
        // written depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.itemImageUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("merchantUUID")
        nullableStringAdapter.toJson(writer, value.merchantUUID)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value.pricing)
        writer.name("colorTheme")
        nullableStringAdapter.toJson(writer, value.colorTheme)
        writer.name("tagImageUrl")
        nullableStringAdapter.toJson(writer, value.tagImageUrl)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("itemMetadata")
        itemMetadataAdapter.toJson(writer, value.itemMetadata)
        writer.name("contextMessage")
        contextMessageAdapter.toJson(writer, value.contextMessage)
        writer.endObject()
    }

    /**
     * The capacity of 61 is the exact length of the result: 21 characters of prefix, 39 of class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
            buildString(61) {
                append("GeneratedJsonAdapter(").append("CatalogItemQuickAddItemCardDataResponse").append(')')
            }
}
