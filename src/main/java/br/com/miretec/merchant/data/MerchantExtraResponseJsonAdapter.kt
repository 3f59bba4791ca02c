/*
 * Converts MerchantExtraResponse to and from JSON. Each property is handed to a sub-adapter
 * obtained from Moshi when this adapter is built: BigDecimal, the nested
 * MerchantExtraAddressResponse adapter, a List over ShiftResponse elements, and Locale. fromJson
 * marks the keys it reads by clearing bits in a mask. It then builds the object directly when all
 * four keys were present, or through a cached reflective defaults constructor otherwise. toJson
 * writes the four keys in order and nests the sub-adapters' output.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.Locale

class MerchantExtraResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantExtraResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("userRatingCount",
        "address", "shifts", "locale")

    /**
     * The BigDecimal and Locale adapters are whatever the Moshi instance provides. The lookups run
     * here, during construction, so a missing adapter fails when this adapter is created rather
     * than during parsing.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter<BigDecimal?>(BigDecimal::class.java,
        emptySet(), "userRatingCount")

    private val nullableMerchantExtraAddressResponseAdapter:
            JsonAdapter<MerchantExtraAddressResponse?> =
        moshi.adapter<MerchantExtraAddressResponse?>(MerchantExtraAddressResponse::class.java,
        emptySet(), "address")

    /**
     * newParameterizedType builds the List<ShiftResponse> type, so Moshi supplies a collection
     * adapter that reads each element with the ShiftResponse adapter. MutableList::class.java and
     * List::class.java both map to java.util.List.
     */
    private val nullableListOfShiftResponseAdapter: JsonAdapter<List<ShiftResponse>?>
            = moshi.adapter<List<ShiftResponse>?>(Types.newParameterizedType(MutableList::class.java,
        ShiftResponse::class.java), emptySet(), "shifts")

    private val nullableLocaleAdapter: JsonAdapter<Locale?> =
        moshi.adapter<Locale?>(Locale::class.java, emptySet(), "locale")

    @Volatile
    private var constructorRef: Constructor<MerchantExtraResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MerchantExtraResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantExtraResponse {
        var userRatingCount: BigDecimal? = null
        var address: MerchantExtraAddressResponse? = null
        var shifts: List<ShiftResponse>? = null
        var locale: Locale? = null
        // Bits 0 to 3 follow the options indices: userRatingCount, address, shifts, locale.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userRatingCount = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    address = nullableMerchantExtraAddressResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shifts = nullableListOfShiftResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    locale = nullableLocaleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, which means all four keys were seen.
        // JSON with only address gives 0xfffffffd, and the other three take their defaults through
        // reflection.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults were set, so the primary constructor can be called
            MerchantExtraResponse(
                userRatingCount = userRatingCount,
                address = address,
                shifts = shifts,
                locale = locale
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MerchantExtraResponse> = this.constructorRef ?:
            MerchantExtraResponse::class.java.getDeclaredConstructor(BigDecimal::class.java,
                MerchantExtraAddressResponse::class.java, List::class.java, Locale::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The constructor is looked up with the raw List class because reflection sees erased
            // parameter types. The arguments follow declaration order, then mask0, then null for
            // the marker.
            localConstructor.newInstance(
                userRatingCount,
                address,
                shifts,
                locale,
                mask0,
                null
            )
        }
    }

    /**
     * A null address or shifts goes to its nullable sub-adapter as is; only a null top-level value
     * is rejected.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MerchantExtraResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userRatingCount")
        nullableBigDecimalAdapter.toJson(writer, value_.userRatingCount)
        writer.name("address")
        nullableMerchantExtraAddressResponseAdapter.toJson(writer, value_.address)
        writer.name("shifts")
        nullableListOfShiftResponseAdapter.toJson(writer, value_.shifts)
        writer.name("locale")
        nullableLocaleAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
