/*
 * Converts MerchantTileResponse to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson reads all five keys in one pass and hands deliveryInfo to the adapter Moshi
 * supplies for DeliveryInfoResponse. It then requires that id and name were present. toJson writes
 * the five keys in declaration order. All delegate adapters are fetched once from Moshi when this
 * adapter is built.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MerchantTileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantTileResponse>() {
    /**
     * This order fixes the selectName indices 0 to 4 that the when in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "imageUrl", "name", "deliveryInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

    /**
     * Shared by the two optional strings, action and imageUrl, whose values are stored without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Decoding of the nested object is delegated entirely to this adapter; a null or absent
     * deliveryInfo stays null.
     */
    private val deliveryInfoAdapter: JsonAdapter<DeliveryInfoResponse?> =
        moshi.adapter(DeliveryInfoResponse::class.java, emptySet(), "deliveryInfo")

    /**
     * 42 is 21 for the prefix, plus 20 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MerchantTileResponse").append(')') }

    override fun fromJson(reader: JsonReader): MerchantTileResponse {
        var id: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var deliveryInfo: DeliveryInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // For example, an object with id set to null fails here even if name is valid,
                    // while an object that omits id fails only after the loop.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    action = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    deliveryInfo = this.deliveryInfoAdapter.fromJson(reader)
                }
                else -> {
                    // selectName returns -1 for an unmatched key without consuming it, hence both
                    // skips.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key was absent, because an explicit null already threw inside the
        // loop.
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw missingProperty("name", "name", reader)
        }
        return MerchantTileResponse(id, action, imageUrl, name, deliveryInfo)
    }

    override fun toJson(writer: JsonWriter, response: MerchantTileResponse?) {
        // Wrap this adapter with nullSafe() to serialize a null tile; this method handles only
        // non-null values.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, response.id)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, response.action)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, response.name)
        writer.name("deliveryInfo")
        this.deliveryInfoAdapter.toJson(writer, response.deliveryInfo)
        writer.endObject()
    }
}
