/*
 * Converts OfficePaymentValidateRequest to and from a JSON object with four required keys, using
 * the string, FieldRequest-list and BigDecimal adapters taken from Moshi at construction. fromJson
 * reads keys in any order into nullable locals and builds the object only after endObject. toJson
 * writes the four keys in a fixed order. All parameters are required, so a plain constructor call
 * is enough, with no default mask or reflective lookup.
 */
package br.com.miretec.enterprise.office.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

class OfficePaymentValidateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficePaymentValidateRequest>() {
    /**
     * The order of these names sets the indexes selectName returns, and it must match when
     * branches 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("companyId", "employeeId", "fields", "orderTotal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "companyId"
    )

    /**
     * The parameterized List<FieldRequest> type lets Moshi resolve the adapter for the list
     * elements.
     */
    private val fieldListAdapter: JsonAdapter<List<FieldRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FieldRequest::class.java
        ),
        emptySet(),
        "fields"
    )

    private val orderTotalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "orderTotal"
    )

    override fun fromJson(reader: JsonReader): OfficePaymentValidateRequest {
        var companyId: String? = null
        var employeeId: String? = null
        var fields: List<FieldRequest>? = null
        var orderTotal: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull at once, and a repeated key
                // overwrites the earlier value.
                0 -> companyId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                1 -> employeeId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeId", "employeeId", reader)
                2 -> fields = this.fieldListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                3 -> orderTotal = this.orderTotalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTotal", "orderTotal", reader)
            }
        }
        reader.endObject()

        // A key that never appeared throws missingProperty, and the checks run in argument order.
        return OfficePaymentValidateRequest(
            companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
            employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            orderTotal = orderTotal ?: throw Util.missingProperty("orderTotal", "orderTotal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfficePaymentValidateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyId")
        this.stringAdapter.toJson(writer, value_.companyId)
        writer.name("employeeId")
        this.stringAdapter.toJson(writer, value_.employeeId)
        writer.name("fields")
        this.fieldListAdapter.toJson(writer, value_.fields)
        writer.name("orderTotal")
        this.orderTotalAdapter.toJson(writer, value_.orderTotal)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 is the exact length of GeneratedJsonAdapter(OfficePaymentValidateRequest): 21 + 28 +
        // 1 characters.
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OfficePaymentValidateRequest")
        sb.append(')')
        return sb.toString()
    }
}
