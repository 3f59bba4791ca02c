/*
 * Converts between JSON objects and MerchantMenuItemDietaryRestrictionResponse, whose type and
 * contentDescription are both required Strings. fromJson reads keys in any order into locals,
 * skips unknown ones and builds the object after closing it. toJson writes type first, then
 * contentDescription.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantMenuItemDietaryRestrictionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantMenuItemDietaryRestrictionResponse>() {
    /**
     * selectName index 0 is type and index 1 is contentDescription, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "contentDescription")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Each field has two failure paths: an explicit null throws unexpectedNull while reading, and
     * a missing key throws missingProperty at construction. For example, {"type":"vegan"} fails on
     * contentDescription. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MerchantMenuItemDietaryRestrictionResponse {
        reader.beginObject()
        var type: String? = null
        var contentDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("type", "type", reader)
                }
                1 -> {
                    contentDescription =  stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("contentDescription", "contentDescription", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MerchantMenuItemDietaryRestrictionResponse(
            type = type ?: throw missingProperty("type", "type", reader),
            contentDescription = contentDescription ?:
                    throw missingProperty("contentDescription", "contentDescription", reader)
        )
    }

    /**
     * A null value throws instead of producing JSON null, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MerchantMenuItemDietaryRestrictionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }

    /**
     * Label that names the handled type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MerchantMenuItemDietaryRestrictionResponse" +
                ')'
    }
}
