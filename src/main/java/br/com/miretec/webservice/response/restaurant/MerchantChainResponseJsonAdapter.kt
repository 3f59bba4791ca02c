/*
 * Reads and writes a MerchantChainResponse as a JSON object whose only key is "id", through Moshi.
 * fromJson walks the object, matches each name against options, and records which properties it
 * saw by clearing bits in a mask. It then builds the result with the normal constructor if "id"
 * was present. If not, it uses a cached synthetic constructor that fills in the default. toJson
 * writes the single "id" property through the same nullable string adapter.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class MerchantChainResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MerchantChainResponse>() {
    @Volatile
    private var constructorRef: Constructor<MerchantChainResponse>? = null

    /**
     * Index 0 here is "id"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(MerchantChainResponse)"

    override fun fromJson(reader: JsonReader): MerchantChainResponse {
        reader.beginObject()
        var id: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, with all bits set. Reading "id" clears bit 0, which gives -2, so
        // this branch runs only when "id" appeared.
        if (mask0 == -2) {
            return MerchantChainResponse(
                    id = id
            )
        }
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor = constructorRef ?: MerchantChainResponse::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask tells the synthetic constructor which parameters to default: bit 0 still set
        // means id takes its default value. The trailing null fills the marker parameter.
        return localConstructor.newInstance(id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, response: MerchantChainResponse?) {
        if (response == null) {
            // This adapter does not accept a null object itself, though a null id inside the
            // object is written normally.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, response.id)
        writer.endObject()
    }
}
