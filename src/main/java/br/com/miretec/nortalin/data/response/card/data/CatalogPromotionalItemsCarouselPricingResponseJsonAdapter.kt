/*
 * Reads and writes CatalogPromotionalItemsCarouselPricingResponse as a three-key JSON object with
 * Moshi. fromJson collects unitPrice, discountPercentage and currency into nullable locals as
 * their keys appear and skips any other key. It builds the result only after the closing brace and
 * throws if a required key was absent or null. toJson writes the same three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CatalogPromotionalItemsCarouselPricingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogPromotionalItemsCarouselPricingResponse>() {
    /**
     * The indices 0, 1 and 2 from selectName follow this order and select the when branches below.
     */
    private val options: Options = Options.of("unitPrice", "discountPercentage", "currency")

    /**
     * Requested for the primitive double type, matching the non-null unitPrice property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "unitPrice")

    /**
     * Shared by discountPercentage and currency, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "discountPercentage")

    /**
     * Example: for {"currency":"BRL","unitPrice":9.9,"x":true,"discountPercentage":"10"},
     * selectName returns 2, 0, -1 and 1 in turn. The key x is skipped and the result is built with
     * unitPrice 9.9.
     */
    override fun fromJson(reader: JsonReader): CatalogPromotionalItemsCarouselPricingResponse {
        var unitPrice: Double? = null
        var discountPercentage: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unitPrice", "unitPrice", reader)
                1 -> discountPercentage = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("discountPercentage", "discountPercentage", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks any of the three keys fails here with missingProperty for the first
        // absent one, checked in constructor-argument order starting with unitPrice.
        return CatalogPromotionalItemsCarouselPricingResponse(
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            discountPercentage = discountPercentage ?: throw
                    Util.missingProperty("discountPercentage", "discountPercentage", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: CatalogPromotionalItemsCarouselPricingResponse?) {
        // A null pricing value throws before beginObject, so nothing partial is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitPrice")
        doubleAdapter.toJson(writer, value_.unitPrice)
        writer.name("discountPercentage")
        stringAdapter.toJson(writer, value_.discountPercentage)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * 68 is the exact length of the result: 21 prefix characters, 46 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("CatalogPromotionalItemsCarouselPricingResponse")
                .append(')')
    }
}
