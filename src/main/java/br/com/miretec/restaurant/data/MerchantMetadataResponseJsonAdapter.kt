/*
 * Converts a JSON object with the key "ifoodClub" into a MerchantMetadataResponse and back. The
 * nested value is delegated to the adapter Moshi supplies for GarroRexInfoResponse. fromJson
 * tracks whether the key appeared with one mask bit, which decides between the primary constructor
 * and a reflective one that applies the default. toJson writes the key and hands the property to
 * the nested adapter.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MerchantMetadataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantMetadataResponse>() {
    /**
     * selectName maps "ifoodClub" to index 0 and any other name to -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ifoodClub")

    /**
     * Resolved from moshi when this adapter is built, then shared by fromJson and toJson.
     */
    private val garroRexInfoResponseAdapter:
            JsonAdapter<GarroRexInfoResponse?> =
        moshi.adapter(
            GarroRexInfoResponse::class.java,
            emptySet<Annotation>(),
            "ifoodClub"
        )

    @Volatile
    private var constructorRef: Constructor<MerchantMetadataResponse>? = null

    override fun fromJson(reader: JsonReader): MerchantMetadataResponse {
        var ifoodClub: GarroRexInfoResponse? = null
        // Bit 0 is cleared when "ifoodClub" is read, turning -1 into -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ifoodClub = garroRexInfoResponseAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key and its complete value are skipped so the loop can reach the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Mask -2 means the key was present, so no default is needed.
        if (mask == -2) {
            return MerchantMetadataResponse(
                ifoodClub = ifoodClub
            )
        }
        // An object without "ifoodClub" keeps mask -1, and this constructor then gives the
        // parameter its declared default. The reflective lookup happens on the first such object
        // and is stored in the volatile field for later calls.
        val localConstructor: Constructor<MerchantMetadataResponse> = this.constructorRef ?:
        MerchantMetadataResponse::class.java.getDeclaredConstructor(
            GarroRexInfoResponse::class.java,
            Integer.TYPE,
            DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(ifoodClub, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MerchantMetadataResponse?) {
        // Null is not accepted; use nullSafe() on this adapter for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ifoodClub")
        garroRexInfoResponseAdapter.toJson(writer, value.ifoodClub)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("MerchantMetadataResponse")
        append(')')
    }
}
