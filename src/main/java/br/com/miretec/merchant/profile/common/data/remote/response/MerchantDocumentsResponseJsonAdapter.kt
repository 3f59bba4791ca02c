/*
 * Converts MerchantDocumentsResponse to and from JSON, where the single key CNPJ holds a nested
 * object. Reading hands that object to the adapter that Moshi supplies for
 * MerchantDocumentResponse. The single mask bit then decides whether the plain constructor or the
 * cached default-argument constructor builds the result. Writing emits the CNPJ key and hands its
 * value to the same nested adapter.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class MerchantDocumentsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MerchantDocumentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("CNPJ")

    /**
     * Obtained from moshi, so the nested object's own adapter handles its keys.
     */
    private val merchantDocumentResponseAdapter: JsonAdapter<MerchantDocumentResponse?> =
            moshi.adapter(MerchantDocumentResponse::class.java, emptySet(), "cnpj")

    @Volatile
    private var constructorRef: Constructor<MerchantDocumentsResponse>? = null

    override fun fromJson(reader: JsonReader): MerchantDocumentsResponse {
        var cnpj: MerchantDocumentResponse? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cnpj = merchantDocumentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so CNPJ was present. An empty object leaves mask0 at
        // -1 and goes through the default-argument constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            MerchantDocumentsResponse(
                    cnpj = cnpj
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MerchantDocumentsResponse> =
                    this.constructorRef ?: MerchantDocumentsResponse::class.java.getDeclaredConstructor(
                            MerchantDocumentResponse::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                    cnpj,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MerchantDocumentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CNPJ")
        merchantDocumentResponseAdapter.toJson(writer, value.cnpj)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MerchantDocumentsResponse").append(')')
    }
}
