/*
 * Converts PaymentMethodCardDataResponse to and from a JSON object with Moshi. Of eight string
 * fields, only id must be present and non-null. fromJson reads names in any order, keeping values
 * in nullable locals. It builds the data class after the object is closed, so an absent or null id
 * fails but absent optional keys stay null. Unknown keys are skipped. toJson writes all eight
 * names in the same order as options.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentMethodCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodCardDataResponse>() {
    /**
     * Positions 0 to 7 here match the branches in fromJson, with id at 0 and contentDescription at
     * 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "imageUrl",
        "title",
        "subtitle",
        "description",
        "action",
        "status",
        "contentDescription")

    /**
     * Both adapters are requested for the same String type. What differs is the declared
     * nullability and the fact that only id's result is checked for null.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("PaymentMethodCardDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentMethodCardDataResponse {
        var id: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var action: String? = null
        var status: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here with unexpectedNull, while an absent id throws
                // later with missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // Optional values are stored even when null. A later duplicate key overwrites an
                // earlier one, so {"id":"x","title":"a","title":null} gives a null title.
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> action = nullableStringAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                7 -> contentDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"id":"x"}, the result has id "x" and all seven optional fields null.
        return PaymentMethodCardDataResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                imageUrl = imageUrl,
                title = title,
                subtitle = subtitle,
                description = description,
                action = action,
                status = status,
                contentDescription = contentDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written each time, and null optional values are handed to
        // nullableStringAdapter as they are.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }
}
