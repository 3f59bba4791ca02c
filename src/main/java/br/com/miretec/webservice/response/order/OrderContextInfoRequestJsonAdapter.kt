/*
 * Reads and writes OrderContextInfoRequest as a JSON object. fromJson collects the three keys into
 * locals and records in a bitmask whether clearsaleFingerprint was present, because only that
 * parameter has a default. When it was present, the constructor is called directly. Otherwise the
 * Kotlin default-argument constructor is looked up by reflection, cached and invoked with the
 * mask, so the default applies.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderContextInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderContextInfoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clearsaleFingerprint",
        "cybersourceFingerprint", "tags")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clearsaleFingerprint")

    /**
     * Holds the reflected default-argument constructor after first use. It is volatile so other
     * threads see it, although two concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderContextInfoRequest>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OrderContextInfoRequest").append(')') }

    override fun fromJson(reader: JsonReader): OrderContextInfoRequest {
        var clearsaleFingerprint: String? = null
        var cybersourceFingerprint: String? = null
        var tags: String? = null
        // Each set bit means that parameter should take its default. Starting at -1 marks every
        // parameter as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clearsaleFingerprint = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 because clearsaleFingerprint was supplied, even when its JSON
                    // value is null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> cybersourceFingerprint = nullableStringAdapter.fromJson(reader)
                2 -> tags = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which means clearsaleFingerprint was read. For
        // {"clearsaleFingerprint":"x"} the mask is -2 and the direct call runs. For {"tags":"a"}
        // it stays -1 and the reflective path is taken.
        if (mask0 == ((0xfffffffeL).toInt())) {
            return OrderContextInfoRequest(
                clearsaleFingerprint = clearsaleFingerprint,
                cybersourceFingerprint = cybersourceFingerprint,
                tags = tags
            )
        } else {
            // The parameter types are the three Strings, the int mask and the marker type,
            // matching the constructor Kotlin provides for default arguments.
            val localConstructor: Constructor<OrderContextInfoRequest> =
                this.constructorRef ?:
                        OrderContextInfoRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
            // With bit 0 set, clearsaleFingerprint takes its default null, and the trailing null
            // fills the marker parameter. Bits for cybersourceFingerprint and tags have no effect
            // because those parameters have no defaults.
            return localConstructor.newInstance(
                clearsaleFingerprint,
                cybersourceFingerprint,
                tags,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the three keys in declaration order. A null value throws instead of being written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OrderContextInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clearsaleFingerprint")
        nullableStringAdapter.toJson(writer, value.clearsaleFingerprint)
        writer.name("cybersourceFingerprint")
        nullableStringAdapter.toJson(writer, value.cybersourceFingerprint)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
