/*
 * Converts between JSON objects and ReOrderSubItemResponse with Moshi. fromJson reads keys in any
 * order into nullable locals, then checks once the object is closed that the five required ones
 * were seen. toJson writes all seven keys in one fixed order. The option table, the child adapters
 * and the when branches all rely on the same key positions, so they must change together.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReOrderSubItemResponseJsonAdapter(moshi: Moshi): JsonAdapter<ReOrderSubItemResponse>() {
    /**
     * The position of each name here is the number selectName returns, so branch 0 in fromJson is
     * choiceCode and branch 6 is addition; reordering this list without the branches would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceCode", "externalId", "name", "totalPrice", "unitPrice", "quantity", "addition")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "choiceCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "totalPrice")

    /**
     * Looked up by the boxed Integer class so that a JSON null is accepted and comes back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "quantity")

    override fun fromJson(reader: JsonReader): ReOrderSubItemResponse {
        reader.beginObject()
        var choiceCode: String? = null
        var externalId: String? = null
        var name: String? = null
        var totalPrice: Int? = null
        var unitPrice: Int? = null
        var quantity: Int? = null
        var addition: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the name and skipValue consumes
                    // the whole value, nested content included, so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required string fails here with the key named; an
                // absent key is only caught after the loop by missingProperty.
                0 -> choiceCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("choiceCode", "choiceCode", reader)

                1 -> externalId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("externalId", "externalId", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                3 -> totalPrice = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("totalPrice", "totalPrice", reader)

                4 -> unitPrice = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("unitPrice", "unitPrice", reader)

                // A null value and an absent key both leave quantity and addition as null, because
                // the constructor call passes no default for them.
                5 -> quantity = nullableIntAdapter.fromJson(reader)

                6 -> addition = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The JSON key addition fills the property additionPrice, and toJson maps it back the same
        // way.
        return ReOrderSubItemResponse(
            choiceCode = choiceCode ?: throw missingProperty("choiceCode", "choiceCode", reader),
            externalId = externalId ?: throw missingProperty("externalId", "externalId", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            totalPrice = totalPrice ?: throw missingProperty("totalPrice", "totalPrice", reader),
            unitPrice = unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
            quantity = quantity,
            additionPrice = addition,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReOrderSubItemResponse?) {
        if (value_ == null) {
            // A null model is rejected rather than written; wrapping the adapter with nullSafe
            // makes it emit JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceCode")
        stringAdapter.toJson(writer, value_.choiceCode)
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("totalPrice")
        intAdapter.toJson(writer, value_.totalPrice)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value_.unitPrice)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("addition")
        nullableIntAdapter.toJson(writer, value_.additionPrice)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is the exact length: 21 characters for GeneratedJsonAdapter(, 22 for
        // ReOrderSubItemResponse and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("ReOrderSubItemResponse")
            append(')')
        }
    }
}
