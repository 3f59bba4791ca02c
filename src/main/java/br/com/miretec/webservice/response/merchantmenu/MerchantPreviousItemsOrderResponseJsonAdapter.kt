/*
 * Converts MerchantPreviousItemsOrderResponse to and from JSON with Moshi. The constructor asks
 * the Moshi instance for one delegate adapter per field type. fromJson matches each key by its
 * index in a fixed option list, fills nullable local holders and skips unknown keys. It builds the
 * object only after the whole JSON object has been read. toJson writes all ten keys in the same
 * order as the option list.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.menu.ScalePricesResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

class MerchantPreviousItemsOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantPreviousItemsOrderResponse>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, from 0 for id to
     * 9 for scalePrices. Reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "code", "description", "logoUrl", "details", "needChoices", "unitPrice",
            "unitOriginalPrice", "choices", "scalePrices")

    /**
     * This one non-null String adapter serves both id and code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Declared nullable so description, logoUrl and details can decode to null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "needChoices")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")

    /**
     * Unlike unitPrice, unitOriginalPrice may be missing or null.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "unitOriginalPrice")

    /**
     * Types.newParameterizedType builds the List<ItemComplementResponse> type so Moshi can look up
     * an adapter for the element type.
     */
    private val nullableListOfItemComplementResponseAdapter: JsonAdapter<List<ItemComplementResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemComplementResponse::class.java), emptySet(), "complements")

    private val nullableListOfScalePricesResponseAdapter: JsonAdapter<List<ScalePricesResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ScalePricesResponse::class.java), emptySet(), "scalePrices")

    /**
     * Produces "GeneratedJsonAdapter(MerchantPreviousItemsOrderResponse)"; 56 is only the
     * builder's starting capacity.
     */
    override fun toString(): String = StringBuilder(56)
            .append("GeneratedJsonAdapter(").append("MerchantPreviousItemsOrderResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): MerchantPreviousItemsOrderResponse {
        // Every holder starts as null so that, after the loop, a null required holder means its
        // key never appeared. A key that appears twice keeps its later value.
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var details: String? = null
        var needChoices: Boolean? = null
        var unitPrice: BigDecimal? = null
        var unitOriginalPrice: BigDecimal? = null
        var complements: List<ItemComplementResponse>? = null
        var scalePrices: List<ScalePricesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index into options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                // A required key whose JSON value is null fails here with unexpectedNull. A
                // required key that is absent fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                // Optional fields take null as is and stay null if their key never appears.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> logoUrl = nullableStringAdapter.fromJson(reader)
                4 -> details = nullableStringAdapter.fromJson(reader)
                5 -> needChoices = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needChoices",
                        "needChoices", reader)
                6 -> unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
                        "unitPrice", reader)
                7 -> unitOriginalPrice = nullableBigDecimalAdapter.fromJson(reader)
                8 -> complements = nullableListOfItemComplementResponseAdapter.fromJson(reader)
                9 -> scalePrices = nullableListOfScalePricesResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order id, code, needChoices, unitPrice. For input
        // holding only id and code, the error names needChoices.
        return MerchantPreviousItemsOrderResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description,
            logoUrl = logoUrl,
            details = details,
            needChoices = needChoices ?: throw Util.missingProperty("needChoices", "needChoices", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            unitOriginalPrice = unitOriginalPrice,
            complements = complements, scalePrices = scalePrices)
    }

    override fun toJson(writer: JsonWriter, value: MerchantPreviousItemsOrderResponse?) {
        if (value == null) {
            // Only a non-null value can be written; the message points to nullSafe for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.name("needChoices")
        booleanAdapter.toJson(writer, value.needChoices)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, value.unitPrice)
        writer.name("unitOriginalPrice")
        nullableBigDecimalAdapter.toJson(writer, value.unitOriginalPrice)
        // complements is written under the key choices so that fromJson can read the output back.
        writer.name("choices")
        nullableListOfItemComplementResponseAdapter.toJson(writer, value.complements)
        writer.name("scalePrices")
        nullableListOfScalePricesResponseAdapter.toJson(writer, value.scalePrices)
        writer.endObject()
    }
}
