/*
 * Converts RegularPricingResponse to and from JSON objects with unitPrice and currency keys,
 * handing each value to a Moshi adapter. While reading, a bit mask records whether the one
 * defaulted parameter, currency, was seen. Afterwards it calls either the plain constructor or a
 * reflective one that fills in the default currency, and caches the reflective one after its first
 * lookup. Writing emits both keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class RegularPricingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegularPricingResponse>() {

    /**
     * The position of each name is what selectName returns and what the when branches in fromJson
     * match: 0 is unitPrice, 1 is currency.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unitPrice", "currency")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(RegularPricingResponse)"

    override fun fromJson(reader: JsonReader): RegularPricingResponse? {
        reader.beginObject()
        var unitPrice: BigDecimal? = null
        var currency: String? = null
        // All bits set means no defaulted parameter has been supplied yet; bit 1 (value 2) stands
        // for currency, the only parameter with a default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitPrice =
                    bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitPrice", "unitPrice", reader
                    )
                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                    // Clearing bit 1 marks currency as supplied: -1 and the inverse of 2 gives -3.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means currency was read, so the plain constructor suffices. Any other value still has
        // bit 1 set, and the mask tells the reflective constructor to use the default currency.
        return if (mask == -3) {
            RegularPricingResponse(
                unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                currency as String
            )
        } else {
            val localConstructor: Constructor<RegularPricingResponse> = this.constructorRef ?:
                RegularPricingResponse::class.java.getDeclaredConstructor(BigDecimal::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                currency, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegularPricingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, value_.unitPrice)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<RegularPricingResponse>? = null
}
