/*
 * Converts a JSON object with the key "id" into a MerchantExtraChainResponse and back. fromJson
 * reads the keys once, storing "id" and clearing bit 0 of a mask when it is seen. It then calls
 * the primary constructor if the key appeared, or else a cached reflective constructor that
 * applies the default. toJson writes the one key.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MerchantExtraChainResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantExtraChainResponse>() {
    /**
     * Index 0 of these options is the only match fromJson handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<MerchantExtraChainResponse>? = null

    override fun fromJson(reader: JsonReader): MerchantExtraChainResponse {
        var id: String? = null
        // -1 marks "id" as not yet read; reading it leaves -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested or not, are passed over without being
                    // stored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an object that contained "id" takes this direct path.
        if (mask == -2) {
            return MerchantExtraChainResponse(
                id = id
            )
        }
        // With "id" absent the mask is still -1, and the set bit 0 makes this constructor use the
        // parameter's default. The lookup happens once and its result is reused by later calls.
        val localConstructor: Constructor<MerchantExtraChainResponse> = this.constructorRef ?:
        MerchantExtraChainResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Integer.TYPE,
            DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(id, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MerchantExtraChainResponse?) {
        // Null input throws; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("MerchantExtraChainResponse")
        append(')')
    }
}
