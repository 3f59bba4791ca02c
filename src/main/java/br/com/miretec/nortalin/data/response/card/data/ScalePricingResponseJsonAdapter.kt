package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ScalePricingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScalePricingResponse>() {
    private val options: Options = Options.of(
        "unitPrice",
        "currency",
        "originalUnitPrice"
    )

    /**
     * unitPrice is required and non-null; originalUnitPrice uses a separate nullable adapter.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "unitPrice"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency"
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "originalUnitPrice"
    )

    /**
     * Cached reflective constructor; volatile so a value looked up on one thread is visible to
     * others, and a race just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScalePricingResponse>? = null

    public override fun fromJson(reader: JsonReader): ScalePricingResponse {
        var unitPrice: BigDecimal? = null
        var currency: String? = null
        var originalUnitPrice: BigDecimal? = null
        // Bit mask of parameters still needing defaults: a set bit means use the default. Bit 1
        // (value 2) is currency.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> unitPrice = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unitPrice", "unitPrice", reader
                    )
                1 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "currency", "currency", reader
                        )
                    // Clears bit 1, e.g. -1 and 0xfffffffd gives -3, marking currency as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    originalUnitPrice = nullableBigDecimalAdapter.fromJson(reader)
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Equals -3 only when currency was read, so the plain constructor can be used and the cast
        // is sound.
        if (mask0 == 0xfffffffd.toInt()) {
            return ScalePricingResponse(
                unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                currency = currency as String,
                originalUnitPrice = originalUnitPrice
            )
        }
        // Synthetic default constructor takes the three values, the mask and a marker; with bit 1
        // set it substitutes the empty default for the null currency.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ScalePricingResponse::class.java.getDeclaredConstructor(
            BigDecimal::class.java, String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // unitPrice has no default, so its absence still throws before reflection.
        return localConstructor.newInstance(
            unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            currency,
            originalUnitPrice,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: ScalePricingResponse?) {
        // Null values are refused; wrap with nullSafe to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, value_.unitPrice)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        // Written as JSON null when absent, never omitted.
        writer.name("originalUnitPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.originalUnitPrice)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ScalePricingResponse").append(')')
        }
}
