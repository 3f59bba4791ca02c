/*
 * Converts a JSON object with the string keys "type" and "value" into a MerchantDocumentResponse
 * and back. fromJson walks the object's keys once, storing each known value and clearing one bit
 * of a mask per key read, then chooses a constructor from that mask. toJson writes both keys in a
 * fixed order. The only state kept between calls is the lazily cached reflective constructor.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MerchantDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDocumentResponse>() {
    /**
     * Order matters: selectName returns 0 for "type" and 1 for "value", which must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "value")

    /**
     * One adapter serves both string keys.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "type")

    @Volatile
    private var constructorRef: Constructor<MerchantDocumentResponse>? = null

    override fun fromJson(reader: JsonReader): MerchantDocumentResponse {
        var type: String? = null
        var value: String? = null
        // Starts with every bit set; bit i is cleared once key i has been read, so a repeated key
        // just overwrites the value and leaves the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    value = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped first,
                    // then the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen, so the plain
        // constructor can take both values.
        if (mask == -4) {
            return MerchantDocumentResponse(
                type = type,
                value = value
            )
        }
        // Reached when a key is missing; for example, with only "type" present the mask is -2, bit
        // 1 is still set, and this constructor gives value its declared default. The lookup runs
        // on the first such call and is cached in the volatile field, and concurrent first calls
        // may each do the lookup.
        val localConstructor: Constructor<MerchantDocumentResponse> = this.constructorRef ?:
        MerchantDocumentResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(type, value, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MerchantDocumentResponse?) {
        // A null value is rejected here; callers that need nulls wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The builder capacity equals the length of the fixed label.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("MerchantDocumentResponse")
        append(')')
    }
}
