/*
 * Reads and writes SocialImageContentResponse as a JSON object through Moshi, under the adapter
 * name Moshi's codegen lookup expects. Required strings use stringAdapter, optional strings use
 * nullableStringAdapter, and itemInfo goes to whatever adapter Moshi resolves for
 * PurchaseItemResponse. fromJson accepts keys in any order, skips unknown ones, and builds the
 * object only after endObject. As a result, a missing required key is reported only once the whole
 * object has been read.
 */
package br.com.miretec.nortalin.data.response.card.data.social.image

import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialImageContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialImageContentResponse>() {
    /**
     * Positions map to the when branches: 3 is imageUrl and 5 is itemInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "text", "contentDescription",
        "imageUrl", "action", "itemInfo"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val purchaseItemResponseAdapter: JsonAdapter<PurchaseItemResponse?> = moshi.adapter(PurchaseItemResponse::class.java, emptySet(), "itemInfo")

    override fun fromJson(reader: JsonReader): SocialImageContentResponse {
        reader.beginObject()

        // A local stays null until its key is seen, so a null id or imageUrl after the loop means
        // that key never appeared.
        var id: String? = null
        var text: String? = null
        var contentDescription: String? = null
        var imageUrl: String? = null
        var action: String? = null
        var itemInfo: PurchaseItemResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown field: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id and imageUrl reject an explicit JSON null via unexpectedNull; text,
                // contentDescription, action and itemInfo accept it and stay null.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> contentDescription = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                4 -> action = nullableStringAdapter.fromJson(reader)
                5 -> itemInfo = purchaseItemResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SocialImageContentResponse(
            id =  id ?: throw Util.missingProperty("id", "id", reader),
            text =  text,
            contentDescription =  contentDescription,
            imageUrl =  imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            action =  action,
            itemInfo = itemInfo
        )
    }

    /**
     * Keys are always written in the order id, text, contentDescription, imageUrl, action,
     * itemInfo, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, response: SocialImageContentResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)

        writer.name("text")
        nullableStringAdapter.toJson(writer, response.text)

        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, response.contentDescription)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, response.imageUrl)

        writer.name("action")
        nullableStringAdapter.toJson(writer, response.action)

        writer.name("itemInfo")
        purchaseItemResponseAdapter.toJson(writer, response.itemInfo)

        writer.endObject()
    }

    /**
     * 48 is 21 characters of prefix, 26 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("SocialImageContentResponse")
        append(')')
    }
}
