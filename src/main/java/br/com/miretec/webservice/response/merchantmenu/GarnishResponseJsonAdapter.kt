/*
 * Converts between JSON objects and GarnishResponse with Moshi. fromJson reads names through an
 * options table into locals, then calls the primary constructor directly. No default mask or
 * reflection is needed, because all four parameters are passed explicitly and detail simply stays
 * null when absent. toJson writes the four names in a fixed order.
 */
package br.com.miretec.webservice.response.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class GarnishResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarnishResponse>() {
    /**
     * Indices 0-3 of this list are the branch keys of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "description", "detail", "unitPrice")

    private val stringAdapter : JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter : JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "detail")

    /**
     * Resolved when this adapter is constructed, so the Moshi instance must already be able to
     * adapt BigDecimal then.
     */
    private val bigDecimalAdapter : JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")

    /**
     * 37 = 21 + 15 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GarnishResponse").append(')')
    }

    override fun fromJson(reader: JsonReader) : GarnishResponse {
        reader.beginObject()
        var code: String? = null
        var description: String? = null
        var detail: String? = null
        var unitPrice: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // code, description and unitPrice fail on an explicit null here and on absence
                // after endObject, while detail takes either case as null.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> detail = nullableStringAdapter.fromJson(reader)
                3 -> unitPrice = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
            }
        }
        reader.endObject()
        return GarnishResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            detail = detail,
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader)
        )
    }

    /**
     * A null response throws instead of writing JSON null; wrapping with nullSafe() covers that
     * case.
     */
    override fun toJson(writer: JsonWriter, response: GarnishResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, response.detail)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, response.unitPrice)
        writer.endObject()
    }
}
