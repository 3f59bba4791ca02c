/*
 * Converts PromotionalPricingResponse to and from JSON with Moshi's streaming API. fromJson scans
 * keys into nullable locals, treating the two prices as required, discountPercentage as optional
 * and currency as optional but non-null. It builds the response after the object ends. toJson
 * writes the four constructor fields in order; pricingType and displayName are never read or
 * written. All adapters are resolved once at construction and shared by both directions.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PromotionalPricingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionalPricingResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unitPrice",
            "originalUnitPrice", "discountPercentage", "currency")

    /**
     * One BigDecimal adapter serves both prices. Moshi has no built-in BigDecimal adapter, so the
     * Moshi passed in must have one registered, or this lookup fails when the adapter is
     * constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "unitPrice")

    /**
     * Declared String? so a JSON null decodes to a null discountPercentage without error.
     */
    private val discountPercentageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "discountPercentage")

    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    @Suppress("UnnecessaryParentheses")
    override fun fromJson(reader: JsonReader): PromotionalPricingResponse {
        var unitPrice: BigDecimal? = null
        var originalUnitPrice: BigDecimal? = null
        var discountPercentage: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitPrice = bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                1 -> originalUnitPrice = bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("originalUnitPrice", "originalUnitPrice", reader)
                2 -> discountPercentage = discountPercentageAdapter.fromJson(reader)
                // An explicit JSON null for currency is rejected here rather than taking the
                // default; only a missing key gets the fallback below.
                3 -> currency = currencyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"unitPrice":1.5,"originalUnitPrice":2} with no other keys gives a null
        // discountPercentage and currency set to the default. Dropping originalUnitPrice instead
        // throws missingProperty for it.
        return PromotionalPricingResponse(
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            originalUnitPrice = originalUnitPrice ?: throw Util.missingProperty("originalUnitPrice",
                    "originalUnitPrice", reader),
            discountPercentage = discountPercentage,
            // An absent currency falls back to the constructor's default.
            currency = currency ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionalPricingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, value_.unitPrice)
        writer.name("originalUnitPrice")
        bigDecimalAdapter.toJson(writer, value_.originalUnitPrice)
        writer.name("discountPercentage")
        discountPercentageAdapter.toJson(writer, value_.discountPercentage)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * 48 is 21 prefix characters, 26 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PromotionalPricingResponse").append(')')
    }
}
