/*
 * Reads and writes MerchantExtraResponse as a JSON object with five keys. Each key is delegated to
 * an adapter that the supplied Moshi creates once, in the constructor. The two list properties use
 * parameterized List types, so their elements go through the ShiftResponse or String adapter.
 * fromJson fills local variables as keys arrive and builds the object at the end. toJson writes
 * every key in a fixed order.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.MerchantExtraAddressResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal
import java.util.Locale

class MerchantExtraResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantExtraResponse>() {

    /**
     * The index of each name is what selectName returns, so the when branches in fromJson depend
     * on this order, from 0 for userRatingCount through 4 for features.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("userRatingCount", "address", "shifts", "locale", "features")

    private val userRatingCountAdapter: JsonAdapter<BigDecimal?> = moshi
            .adapter(BigDecimal::class.java, emptySet(), "userRatingCount")

    private val addressAdapter: JsonAdapter<MerchantExtraAddressResponse?> = moshi
            .adapter(MerchantExtraAddressResponse::class.java,
                    emptySet(), "address")

    /**
     * The type is built as List<ShiftResponse> at runtime because the erased List class alone
     * would not tell Moshi the element type.
     */
    private val shiftsAdapter: JsonAdapter<List<ShiftResponse>?> = moshi
            .adapter(
                    Types.newParameterizedType(List::class.java, ShiftResponse::class.java),
                    emptySet(), "shifts")

    private val localeAdapter: JsonAdapter<Locale?> = moshi
            .adapter(Locale::class.java, emptySet(), "locale")

    private val featuresAdapter: JsonAdapter<List<String>?> = moshi
            .adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "features")

    override fun toString(): String {
        val sb = StringBuilder(43)
        return sb.append("GeneratedJsonAdapter(")
                .append("MerchantExtraResponse")
                .append(')')
                .toString()
    }

    /**
     * All five values start as null, so any key that never appears stays null in the result. A
     * repeated key keeps its last value. Fails if the next token does not start an object.
     */
    override fun fromJson(reader: JsonReader): MerchantExtraResponse {
        reader.beginObject()

        var userRatingCount: BigDecimal? = null

        var address: MerchantExtraAddressResponse? = null

        var shifts: List<ShiftResponse>? = null

        var locale: Locale? = null

        var features: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userRatingCount = userRatingCountAdapter.fromJson(reader)

                1 -> address = addressAdapter.fromJson(reader)

                2 -> shifts = shiftsAdapter.fromJson(reader)

                3 -> locale = localeAdapter.fromJson(reader)

                4 -> features = featuresAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not. For
                    // example, {"rating":5,"features":["a"]} sets only features.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MerchantExtraResponse(
                userRatingCount = userRatingCount,
                address = address,
                shifts = shifts,
                locale = locale,
                features = features
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantExtraResponse?) {
        // A null object is refused outright instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is written in the same order as options, even when its property is null.
        writer.name("userRatingCount")
        userRatingCountAdapter.toJson(writer, value.userRatingCount)

        writer.name("address")
        addressAdapter.toJson(writer, value.address)

        writer.name("shifts")
        shiftsAdapter.toJson(writer, value.shifts)

        writer.name("locale")
        localeAdapter.toJson(writer, value.locale)

        writer.name("features")
        featuresAdapter.toJson(writer, value.features)

        writer.endObject()
    }
}
