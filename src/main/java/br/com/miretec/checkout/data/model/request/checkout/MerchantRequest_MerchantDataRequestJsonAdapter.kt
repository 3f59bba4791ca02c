/*
 * Converts a MerchantRequest.MerchantDataRequest to and from a JSON object with the keys uuid,
 * name and locale. fromJson reads the keys in any order, skips unknown ones and records in a
 * bitmask which of the three it saw. When all three are present it calls the primary constructor;
 * otherwise it calls the defaults constructor, which it looks up once and caches in
 * constructorRef. toJson always writes all three keys in a fixed order.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Locale

class MerchantRequest_MerchantDataRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantRequest.MerchantDataRequest>() {
    /**
     * selectName returns the index of a key in this list (0 uuid, 1 name, 2 locale), or -1 for any
     * other key, so the branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "locale")

    /**
     * Used for both uuid and name; an explicit JSON null for either makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val localeAdapter: JsonAdapter<Locale?> = moshi.adapter(Locale::class.java, emptySet(), "locale")

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads that race may
     * each do their own lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MerchantRequest.MerchantDataRequest>? = null

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("MerchantRequest.MerchantDataRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): MerchantRequest.MerchantDataRequest {
        var uuid: String? = null
        var name: String? = null

        var locale: Locale? = null

        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uuid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                    // Clears bit 0; name clears bit 1 and locale clears bit 2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    locale = localeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, so it means all keys were seen; for example, a
        // missing locale leaves the mask at -4.
        if (mask0 == -8) {
            return MerchantRequest.MerchantDataRequest(
                uuid = uuid!!,
                name = name!!,
                locale = locale,
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<MerchantRequest.MerchantDataRequest> =
                this.constructorRef ?: MerchantRequest.MerchantDataRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Locale::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Caches the reflective lookup so later calls skip getDeclaredConstructor.
                    this.constructorRef = it
                }
            // The mask tells the constructor which parameters to replace with their declared
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                uuid,
                name,
                locale,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MerchantRequest.MerchantDataRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("locale")
        // A null locale is still passed to the writer, which either emits null or drops the pair
        // depending on its serializeNulls setting.
        localeAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
