/*
 * Converts MerchantExtraAddressResponse to and from JSON objects with Moshi, reading and writing
 * only the timezone key through a nullable string adapter obtained from the supplied Moshi
 * instance.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MerchantExtraAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantExtraAddressResponse>() {

    /**
     * The positions here drive the when in fromJson: index 0 is timezone, so adding a key means
     * extending both places together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("timezone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun toString(): String = "GeneratedJsonAdapter(MerchantExtraAddressResponse)"

    override fun fromJson(reader: JsonReader): MerchantExtraAddressResponse {
        var timezone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves timezone null, and a repeated key keeps the last value
                // read.
                0 -> timezone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped, name and value, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MerchantExtraAddressResponse(
            timezone = timezone
        )
    }

    override fun toJson(writer: JsonWriter, response: MerchantExtraAddressResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, response.timezone)
        writer.endObject()
    }
}
