/*
 * Converts OrderItemComplementOptionResponse to and from a JSON object using Moshi. fromJson scans
 * the object's keys once and matches each against a fixed name table. It parses each value with
 * the adapter for that field's type into a local, and after the object closes it checks the
 * required fields and builds the response. toJson writes all seven keys in the same order. Child
 * adapters are fetched once from the Moshi passed to the constructor.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

public class OrderItemComplementOptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderItemComplementOptionResponse>() {
    /**
     * selectName returns a position in this list, so 0 is code and 6 is totalValue, matching the
     * when branches; the JSON key qty feeds the quantity property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
            "qty", "details", "unitPrice", "addition", "totalValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in needs one registered or
     * this lookup fails at construction.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
            "unitPrice")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "addition")

    /**
     * Capacity 55 is the exact length: 21 for the prefix, 33 for the class name, 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OrderItemComplementOptionResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): OrderItemComplementOptionResponse {
        // Locals start null so the checks after the loop can tell absent keys apart; a repeated
        // key simply overwrites, so the last value wins.
        var code: String? = null
        var description: String? = null
        var quantity: Int? = null
        var details: String? = null
        var unitPrice: BigDecimal? = null
        var addition: BigDecimal? = null
        var totalValue: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            when (index) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null on a required key fails at once, naming both the property
                // and the JSON key.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "qty", reader)
                3 -> details = nullableStringAdapter.fromJson(reader)
                4 -> unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
                        "unitPrice", reader)
                5 -> addition = nullableBigDecimalAdapter.fromJson(reader)
                6 -> totalValue = nullableBigDecimalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent required keys fail here; absent optional ones just stay null.
        return OrderItemComplementOptionResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description,
                quantity = quantity ?: throw Util.missingProperty("quantity", "qty", reader),
                details = details,
                unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                addition = addition,
                totalValue = totalValue)
    }

    public override fun toJson(writer: JsonWriter, `value`: OrderItemComplementOptionResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, `value`.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, `value`.description)
        writer.name("qty")
        intAdapter.toJson(writer, `value`.quantity)
        writer.name("details")
        nullableStringAdapter.toJson(writer, `value`.details)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, `value`.unitPrice)
        writer.name("addition")
        nullableBigDecimalAdapter.toJson(writer, `value`.addition)
        writer.name("totalValue")
        nullableBigDecimalAdapter.toJson(writer, `value`.totalValue)
        writer.endObject()
    }
}
