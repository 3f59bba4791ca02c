/*
 * Converts between JSON objects and FeesResponse with Moshi. fromJson walks the object's keys and
 * sends "total" to a BigDecimal adapter and "values" to a list adapter for FeesValueResponse, then
 * builds the result after the object closes. toJson writes both fields in a fixed order. Both
 * delegate adapters come from the Moshi instance once, at construction, and are reused on every
 * call.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class FeesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeesResponse>() {

    /**
     * selectName returns the index of a key in this list (0 for "total", 1 for "values") or -1 for
     * any other key, so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "values"
    )
    private val totalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "total")
    /**
     * The parameterized List type lets Moshi resolve the element adapter, so each list entry is
     * read through the FeesValueResponse adapter.
     */
    private val valuesAdapter: JsonAdapter<List<FeesResponse.FeesValueResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeesResponse.FeesValueResponse::class.java), emptySet(), "values")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeesResponse {
        var total_: BigDecimal? = null
        var values_: List<FeesResponse.FeesValueResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with an explicit JSON null fails here with unexpectedNull,
                // which is a different error from the missing-key one raised after the loop.
                0 -> total_ = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> values_ = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped to keep the reader aligned, so
                    // unknown keys are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are found only after the object closes: {"total": 1.5} throws
        // missingProperty for "values". A repeated key keeps its last value.
        return FeesResponse(
                total = total_ ?: throw Util.missingProperty("total", "total", reader),
                values = values_ ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeesResponse?) {
        // Null input is rejected; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
