/*
 * Converts MerchantDocumentResponse to and from a JSON object with type and value keys. fromJson
 * reads both strings through one shared adapter and records each key it sees in mask0. It uses the
 * plain constructor only when both keys appeared; otherwise it calls the default-argument
 * constructor, which is looked up once and kept in constructorRef. toJson writes both keys in
 * order.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class MerchantDocumentResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MerchantDocumentResponse>() {

    /**
     * Index 0 is type and index 1 is value; these indexes match the when branches and bits 0 and 1
     * of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    @Volatile
    private var constructorRef: Constructor<MerchantDocumentResponse>? = null

    override fun fromJson(reader: JsonReader): MerchantDocumentResponse {
        var type: String? = null
        var value: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1, and their name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. Example: {"type":"x"} leaves mask0 at
        // 0xfffffffd, so value gets its default through the reflective constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            MerchantDocumentResponse(
                    type = type,
                    value = value
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MerchantDocumentResponse> =
                    this.constructorRef ?: MerchantDocumentResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The arguments after the two values are the mask, which marks the parameters to
            // default, and a null marker that the synthetic constructor signature requires.
            localConstructor.newInstance(
                    type,
                    value,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MerchantDocumentResponse?) {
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
     * 46 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MerchantDocumentResponse").append(')')
    }
}
