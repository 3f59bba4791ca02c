/*
 * Converts ProductInfoResponse to and from a JSON object with optional quantity and unit keys.
 * Values go through nullable BigDecimal and String adapters from the shared Moshi instance. A JSON
 * null or a missing key leaves the field null, and an unknown key is ignored, so none of these
 * cases fails.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ProductInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quantity", "unit")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "quantity")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * 41 characters: 21 for the prefix, 19 for the type name, one for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductInfoResponse {
        var quantity: BigDecimal? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike required fields elsewhere, a null from the adapter is stored as is, with
                // no unexpectedNull check.
                0 -> quantity = nullableBigDecimalAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductInfoResponse(quantity = quantity, unit = unit)
    }

    override fun toJson(writer: JsonWriter, response: ProductInfoResponse?) {
        // A null response is rejected; both keys are always written, and their values are passed
        // to the nullable adapters unchanged.
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("quantity")
        nullableBigDecimalAdapter.toJson(writer, response.quantity)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, response.unit)
        writer.endObject()
    }
}
