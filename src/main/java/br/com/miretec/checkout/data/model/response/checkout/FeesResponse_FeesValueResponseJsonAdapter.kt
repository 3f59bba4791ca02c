/*
 * Reads and writes a single fee entry, FeesResponse.FeesValueResponse, as a JSON object with four
 * required fields. fromJson collects each known key into a local nullable variable and skips
 * unknown keys. Once the object is closed it checks that all four were seen and builds the entry.
 * toJson always emits type, title, description and amount in that order, whatever the key order
 * was in the input. A single String adapter is shared by the three text fields, and a BigDecimal
 * adapter handles amount.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class FeesResponse_FeesValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeesResponse.FeesValueResponse>() {

    /**
     * The index returned by selectName follows this order (0 type, 1 title, 2 description, 3
     * amount), and the when branches below match on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "title",
        "description",
        "amount"
    )
    /**
     * The "type" argument only labels the lookup; the same adapter also reads and writes title and
     * description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FeesResponse.FeesValueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeesResponse.FeesValueResponse {
        var type_: String? = null
        var title_: String? = null
        var description_: String? = null
        var amount_: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // Each of the four fields rejects an explicit JSON null as soon as it is read, so
                // null never reaches the constructor.
                3 -> amount_ = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys sent alongside the four known ones are consumed whole, including
                    // any nested objects, so parsing continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in constructor argument order, so {"type":"x","amount":2} reports
        // title as the first missing property. If a key appears twice, the later value overwrites
        // the earlier one.
        return FeesResponse.FeesValueResponse(
                type = type_ ?: throw Util.missingProperty("type", "type", reader),
                title = title_ ?: throw Util.missingProperty("title", "title", reader),
                description = description_ ?: throw Util.missingProperty("description", "description", reader),
                amount = amount_ ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeesResponse.FeesValueResponse?) {
        // Null input is rejected with this message rather than written; the nullSafe() wrapper is
        // needed to handle nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
