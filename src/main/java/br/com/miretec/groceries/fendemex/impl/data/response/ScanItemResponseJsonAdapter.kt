/*
 * Converts ScanItemResponse to and from JSON with Moshi, one field at a time. fromJson reads each
 * known name into a local nullable, using the options table to map names to indexes, and skips
 * unknown names. It builds the response only at the end, throwing when a required field was null
 * or never present. toJson writes all nine names in a fixed order. The delegate adapter for each
 * field type is obtained from the supplied Moshi once, at construction.
 */
package br.com.miretec.groceries.fendemex.impl.data.response

import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

class ScanItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScanItemResponse>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for "id"
     * through 8 for "sellingOptions", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "details",
        "description",
        "logoUrl",
        "unitPrice",
        "unitMinPrice",
        "availability",
        "sellingOptions"
    )

    /**
     * This non-null adapter is shared by id, code and description; the last argument names the
     * property reported if lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * This nullable adapter is shared by details, logoUrl and availability.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "details"
    )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(),
        "unitPrice"
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(
        BigDecimal::class.java,
        emptySet(),
        "unitMinPrice"
    )

    /**
     * The type is built with Types.newParameterizedType so the element type survives erasure and
     * each list element is parsed as SellingOptionsResponse.
     */
    private val nullableListAdapter: JsonAdapter<List<SellingOptionsResponse>?> = moshi.adapter<List<SellingOptionsResponse>?>(
        Types.newParameterizedType(List::class.java, SellingOptionsResponse::class.java),
        emptySet(),
        "sellingOptions"
    )

    /**
     * Fields may arrive in any order, so each value is held in a local until the object ends, and
     * required-field checks can only run after the loop. A repeated name overwrites its earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ScanItemResponse {
        var id: String? = null
        var code: String? = null
        var details: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var unitPrice: BigDecimal? = null
        var unitMinPrice: BigDecimal? = null
        var availability: String? = null
        var sellingOptions: List<SellingOptionsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails at once, reporting the
                    // field name and the reader path; for example "id": null throws here.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                }
                2 -> {
                    details = nullableStringAdapter.fromJson(reader) // Apply null as default.
                }
                3 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                }
                4 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader) // Apply null as default.
                }
                5 -> {
                    unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("unitPrice", "unitPrice", reader)
                }
                6 -> {
                    unitMinPrice = nullableBigDecimalAdapter.fromJson(reader) // Apply null as default.
                }
                7 -> {
                    availability = nullableStringAdapter.fromJson(reader) // Apply null as default.
                }
                8 -> {
                    sellingOptions = nullableListAdapter.fromJson(reader) // Apply null as default.
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays, so unknown fields of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the result is built, leaving the reader positioned
        // after this object for its caller.
        reader.endObject()
        // A required field that never appeared is reported as missing rather than null. For
        // example, a body without "unitPrice" throws here, while a missing "details" simply stays
        // null.
        return ScanItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            code = code ?: throw missingProperty("code", "code", reader),
            details = details,
            description = description ?: throw missingProperty("description", "description", reader),
            logoUrl = logoUrl,
            unitPrice = unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
            unitMinPrice = unitMinPrice,
            availability = availability,
            sellingOptions = sellingOptions
        )
    }

    /**
     * A null response is rejected instead of being written as JSON null; callers that need null
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: ScanItemResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("details")
        nullableStringAdapter.toJson(writer, response.details)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, response.logoUrl)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, response.unitPrice)
        writer.name("unitMinPrice")
        nullableBigDecimalAdapter.toJson(writer, response.unitMinPrice)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, response.availability)
        writer.name("sellingOptions")
        nullableListAdapter.toJson(writer, response.sellingOptions)
        writer.endObject()
    }

    /**
     * The capacity 38 is only a size hint, matching the length of the result
     * "GeneratedJsonAdapter(ScanItemResponse)": 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ScanItemResponse")
        append(')')
    }
}
