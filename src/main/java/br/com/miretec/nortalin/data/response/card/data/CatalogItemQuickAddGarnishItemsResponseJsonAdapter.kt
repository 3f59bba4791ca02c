/*
 * Converts CatalogItemQuickAddGarnishItemsResponse to and from a JSON object with Moshi. fromJson
 * dispatches on the index from the options table into six nullable locals and skips unknown keys.
 * After the object closes it requires id, code, description and unitPrice, while details and
 * logoUrl may be null or absent. Three adapters cover the six fields: one for required strings,
 * one for optional strings and one for BigDecimal. toJson writes every key in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CatalogItemQuickAddGarnishItemsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogItemQuickAddGarnishItemsResponse>() {

    /**
     * Indices 0 to 5 map to id, code, description, details, logoUrl and unitPrice. The when
     * branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "description",
        "details",
        "logoUrl",
        "unitPrice",
    )

    /**
     * This adapter is shared by id, code and description. Each of those call sites rejects a null
     * result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is shared by details and logoUrl. A null result is kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "details")

    /**
     * Moshi has no built-in BigDecimal adapter. The Moshi passed in must provide one, or this
     * lookup fails when the adapter is constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "unitPrice",
    )

    /**
     * The reader must be at the start of an object. A later duplicate key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): CatalogItemQuickAddGarnishItemsResponse {
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var details: String? = null
        var logoUrl: String? = null
        var unitPrice: BigDecimal? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    // An explicit null throws unexpectedNull immediately. An absent id is only
                    // reported after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> run {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> run {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                }
                3 -> run {
                    details = nullableStringAdapter.fromJson(reader)
                }
                4 -> run {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> run {
                    // unitPrice is decoded by whatever BigDecimal adapter the Moshi instance
                    // supplies, and a null result is rejected.
                    unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitPrice",
                        "unitPrice",
                        reader,
                    )
                }
                -1 -> run {
                    // Unknown keys are discarded together with their values, including nested
                    // structures, so parsing continues with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"id":"a","code":"b","description":"c"} reaches here with unitPrice unset
        // and throws missingProperty. Adding "unitPrice":1.5 makes it succeed, with details and
        // logoUrl null.
        return CatalogItemQuickAddGarnishItemsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            ),
            details = details,
            logoUrl = logoUrl,
            unitPrice = unitPrice ?: throw Util.missingProperty(
                "unitPrice",
                "unitPrice",
                reader,
            ),
        )
    }

    /**
     * Passing null throws NullPointerException. Wrap with nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, value: CatalogItemQuickAddGarnishItemsResponse?): Unit = writer.let { w ->
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        w.beginObject()

        w.name("id")
        stringAdapter.toJson(w, value.id)

        w.name("code")
        stringAdapter.toJson(w, value.code)

        w.name("description")
        stringAdapter.toJson(w, value.description)

        w.name("details")
        nullableStringAdapter.toJson(w, value.details)

        w.name("logoUrl")
        nullableStringAdapter.toJson(w, value.logoUrl)

        w.name("unitPrice")
        bigDecimalAdapter.toJson(w, value.unitPrice)

        w.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalogItemQuickAddGarnishItemsResponse)"
}
