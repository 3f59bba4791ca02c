/*
 * Converts SelectedTimeSlotResponse to and from JSON with Moshi, using a non-null string adapter
 * for the three required properties and a nullable one for deliveryMethodIconType. Reading skips
 * unknown keys and checks the required properties after the object closes. The nullable property
 * needs no mask because the data class gives it no default, so the constructor is called directly.
 * Writing emits the four keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedTimeSlotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedTimeSlotResponse>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson; reordering these keys without the
     * when branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "description",
        "contentDescription", "deliveryMethodIconType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deliveryMethodIconType")

    /**
     * Capacity 46 is the prefix's 21 characters, the 24-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SelectedTimeSlotResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedTimeSlotResponse {
        var action: String? = null
        var description: String? = null
        var contentDescription: String? = null
        var deliveryMethodIconType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For required keys, an explicit JSON null fails at once, while an absent key
                // fails in the constructor call after endObject.
                0 -> action = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> description =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> contentDescription =
                    this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                // An absent key and a null value both leave deliveryMethodIconType null, so the
                // two cases cannot be told apart after reading.
                3 -> deliveryMethodIconType = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SelectedTimeSlotResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            contentDescription =
            contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
            deliveryMethodIconType = deliveryMethodIconType
        )
    }

    /**
     * A null value_ is rejected; callers that need null output wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SelectedTimeSlotResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        this.stringAdapter.toJson(writer, value_.action)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("contentDescription")
        this.stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("deliveryMethodIconType")
        this.nullableStringAdapter.toJson(writer, value_.deliveryMethodIconType)
        writer.endObject()
    }
}
